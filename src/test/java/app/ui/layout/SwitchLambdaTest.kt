/*
 * Exercises SwitchLambda, built from an integer case and one argument, in the shapes it is used
 * in. It appears as a modifier factory for ComposedModifier.composed, as an argument to a layout
 * modifier function, and as a composable invoked with a null, the composer and 0. Case 1 takes a
 * Transition, 6 a text style, 7 a Bike, 8 a list, 3 a ScrollState and 2 a click lambda. The
 * file-wide suppression lets the test call declarations that are not visible outside their module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.layout

import androidx.compose.animation.core.Transition
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.textFieldMinSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LookaheadScope
import androidx.compose.ui.layout.approachLayout
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertHeightIsEqualTo
import androidx.compose.ui.test.assertTopPositionInRootIsEqualTo
import androidx.compose.ui.test.assertWidthIsEqualTo
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.test.core.app.ApplicationProvider
import app.data.Bike
import app.modifier.ComposedModifier
import com.zaltetor.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.withHostActivity

@RunWith(RobolectricTestRunner::class)
class SwitchLambdaTest {
    private val rule = createComposeRule()

    @get:Rule
    val rules = withHostActivity(rule)

    @Test
    fun visibilityLayoutIsEmptyInLookaheadOnlyWhenHidden() {
        // The approach pass always reports the lookahead size and says no approach is in progress.
        // Each host's asserted size is therefore the size its content had in lookahead.
        fun lookaheadSized(tag: String) = Modifier.testTag(tag)
            .approachLayout({ false }) { measurable, constraints ->
                val placeable = measurable.measure(constraints)
                layout(lookaheadSize.width, lookaheadSize.height) { placeable.place(0, 0) }
            }
        rule.setContent {
            LookaheadScope {
                Column {
                    for ((tag, visible) in listOf("shown" to true, "hidden" to false)) {
                        Box(lookaheadSized(tag)) {
                            // The visible flag becomes the Transition's initial state. The 40 dp
                            // box carries the modifier built from SwitchLambda case 1, so the
                            // hosts below read 40 dp when the flag is true and 0 dp when it is
                            // false.
                            Box(androidx.compose.ui.layout.a_2.b(Modifier, SwitchLambda(1, Transition<Any?>(visible, null))).size(40.dp))
                        }
                    }
                }
            }
        }
        rule.onNodeWithTag("shown").assertWidthIsEqualTo(40.dp).assertHeightIsEqualTo(40.dp)
        rule.onNodeWithTag("hidden").assertWidthIsEqualTo(0.dp).assertHeightIsEqualTo(0.dp)
    }

    @Test
    fun textFieldMinSizeMatchesFoundationsAndStaysInItsConstraints() {
        val style = TextStyle(fontSize = 20.sp, fontStyle = FontStyle.Italic, fontSynthesis = FontSynthesis.None)
        rule.setContent {
            Column {
                // "ours" and "foundation" get the same style so their sizes can be compared
                // exactly. "narrow" caps the width at 5 dp, so a minimum wider than that has to
                // yield to the incoming maximum.
                Box(Modifier.testTag("ours").then(ComposedModifier.composed(Modifier, SwitchLambda(6, style))))
                Box(Modifier.testTag("foundation").textFieldMinSize(style))
                Box(Modifier.widthIn(max = 5.dp).testTag("narrow").then(ComposedModifier.composed(Modifier, SwitchLambda(6, style))))
            }
        }
        val ours = rule.onNodeWithTag("ours").fetchSemanticsNode().size
        assertEquals(rule.onNodeWithTag("foundation").fetchSemanticsNode().size, ours)
        // Without this check, both boxes coming out empty would still pass the equality above.
        assertNotEquals(IntSize.Zero, ours)
        rule.onNodeWithTag("narrow").assertWidthIsEqualTo(5.dp)
    }

    @Test
    fun bikeNameLineAndChartBlock() {
        val bike = Bike(1, "Trek", "FX 3", "hybrid", 0L, "", true)
        var primary = Color.Unspecified
        rule.setContent {
            primary = MaterialTheme.colorScheme.primary
            Column {
                // Case 7 draws the name line for the Bike, whose second field is the "Trek" text
                // looked up below.
                SwitchLambda(7, bike).invoke(null, currentComposer, 0)
                Box(Modifier.testTag("empty")) { SwitchLambda(8, emptyList<Any>()).invoke(null, currentComposer, 0) }
                Box(Modifier.testTag("chart")) { SwitchLambda(8, listOf("W1" to 3, "W2" to 5)).invoke(null, currentComposer, 0) }
            }
        }
        // the name below a 12 dp spacer, bold, in the primary colour
        val name = rule.onNodeWithText("Trek").assertTopPositionInRootIsEqualTo(12.dp).fetchSemanticsNode()
        val layouts = mutableListOf<TextLayoutResult>()
        // The GetTextLayoutResult action fills the list with the layout actually used. This
        // exposes the weight and colour of the style, which plain semantics do not carry.
        name.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        assertEquals(FontWeight.Bold, layouts[0].layoutInput.style.fontWeight)
        assertEquals(primary, layouts[0].layoutInput.style.color)
        // no entries: the empty text; entries: the 160 dp chart inside 16 dp padding
        val emptyText = ApplicationProvider.getApplicationContext<android.content.Context>().getString(R.string.stats_chart_empty)
        rule.onNodeWithText(emptyText).assertExists()
        // Worked: the 160 dp chart plus 16 dp padding above and below gives 160 + 2 × 16 = 192 dp.
        rule.onNodeWithTag("chart").assertHeightIsEqualTo(192.dp)
    }

    @Test
    fun scrollAndClickFactories() {
        val scroll = ScrollState(0)
        var clicks = 0
        rule.setContent {
            Column {
                // The 50 dp box holds a 200 dp child, leaving room to scroll the 30 px used below.
                Box(Modifier.size(50.dp).testTag("scroller").then(ComposedModifier.composed(Modifier, SwitchLambda(3, scroll)))) {
                    Box(Modifier.size(200.dp).testTag("content"))
                }
                // The trailing Unit makes the lambda return Unit rather than the Int of clicks++.
                Box(Modifier.size(20.dp).testTag("button").then(ComposedModifier.composed(Modifier, SwitchLambda(2, { clicks++; Unit }))))
            }
        }
        // the scroll semantics' scrollBy moves the state, and the scrolling layout moves the content up
        rule.onNodeWithTag("scroller").performSemanticsAction(SemanticsActions.ScrollBy) { it(0f, 30f) }
        // waitForIdle lets the scroll state's change reach layout before the value and position
        // are read.
        rule.waitForIdle()
        assertEquals(30, scroll.value)
        // At density 1, a 30 px scroll is 30 dp, so the content's top moves from 0 to −30 dp.
        rule.onNodeWithTag("content", useUnmergedTree = true).assertTopPositionInRootIsEqualTo((-30).dp)
        rule.onNodeWithTag("button").performClick()
        assertEquals(1, clicks)
    }
}
