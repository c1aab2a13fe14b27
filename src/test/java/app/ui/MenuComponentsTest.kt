/*
 * Composes the dropdown menu's content and one item by calling their composable functions
 * directly, passing the current composer and a changed mask of 0 by hand, with the lambdas cast to
 * ComposableLambda as those functions take. It then checks that the MutableTransitionState drives
 * opening and closing, and that the item measures, sits and clicks as the test expects.
 */
package app.ui

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertHeightIsEqualTo
import androidx.compose.ui.test.assertTopPositionInRootIsEqualTo
import androidx.compose.ui.test.assertWidthIsEqualTo
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.withHostActivity

@RunWith(RobolectricTestRunner::class)
class MenuComponentsTest {
    private val rule = createComposeRule()

    @get:Rule
    val rules = withHostActivity(rule)

    @Test
    fun menuOpensAndClosesAndItsItemMeasuresAndClicksAsTheTokensSay() {
        var picked = 0
        // Starting at false with target true makes the menu animate open; currentState reaches
        // true only once the animation ends.
        val expanded = MutableTransitionState<Any?>(false).apply { targetState = true }
        val label: @Composable () -> Unit = { Text("Bike A") }
        val items: @Composable ColumnScope.() -> Unit = {
            DropDownMenuItemContent(label as ComposableLambda, { picked++ }, Modifier.testTag("item"), true, MenuDefaults.itemColors(),
                MenuDefaults.DropdownMenuItemContentPadding, remember { MutableInteractionSource() }, currentComposer, 0)
        }
        rule.setContent {
            DropDownMenuContent(expanded, remember { mutableStateOf<Any?>(TransformOrigin.Center) }, rememberScrollState(),
                Modifier.testTag("menu"), items as ComposableLambda, currentComposer, 0)
        }
        // The test clock advances on idle, so this runs the opening animation to its end.
        rule.waitForIdle()
        assertEquals(true, expanded.currentState)
        rule.onNodeWithText("Bike A").assertExists()
        // item: at least 112 dp wide and 48 dp tall, below the menu's 8 dp vertical padding
        rule.onNodeWithTag("item").assertWidthIsEqualTo(112.dp).assertHeightIsEqualTo(48.dp).assertTopPositionInRootIsEqualTo(8.dp)
        // 48 dp item plus 8 dp padding above and below gives 64 dp.
        rule.onNodeWithTag("menu").assertHeightIsEqualTo(64.dp)
        rule.onNodeWithTag("item").performClick()
        assertEquals(1, picked)

        // Closing uses the same state: a false target animates the menu out.
        expanded.targetState = false
        rule.waitForIdle()
        assertEquals(false, expanded.currentState)
    }
}
