/*
 * Robolectric Compose tests for MinimumTouchTarget and LayoutLambda. The first test composes two
 * targets from the local helper. One wraps small content, and its host, centred child, stretched
 * child and click callback are checked. The other gets a fixed 100 dp size. The second test
 * measures a fixed child, hands the placeable to LayoutLambda inside a raw Layout, and reads where
 * the child ends up. Both tests compose through the same rule, which is registered through
 * withHostActivity.
 */
package app.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertHeightIsEqualTo
import androidx.compose.ui.test.assertLeftPositionInRootIsEqualTo
import androidx.compose.ui.test.assertTopPositionInRootIsEqualTo
import androidx.compose.ui.test.assertWidthIsEqualTo
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.withHostActivity

@RunWith(RobolectricTestRunner::class)
class MinimumTouchTargetTest {
    private val rule = createComposeRule()

    @get:Rule
    val rules = withHostActivity(rule)

    /**
     * Each target's content is a 10 dp box tagged with the given tag, so a test varies only the
     * outer modifier, the tag and onClick. Every other constructor argument is fixed: a rectangle
     * shape, red as a Long, zero floats, a null, a fresh interaction source and true.
     */
    private fun target(modifier: Modifier, tag: String, onClick: () -> Unit): MinimumTouchTarget {
        val content: @Composable () -> Unit = { Box(Modifier.size(10.dp).testTag(tag)) }
        return MinimumTouchTarget(modifier, RectangleShape, Color.Red.value.toLong(), 0f, null,
            MutableInteractionSource(), true, onClick, 0f, O.a_2(1, content, true))
    }

    @Test
    fun smallContentGetsACentredTouchTargetAndLargeBoundsReachTheContent() {
        var clicks = 0
        val small = target(Modifier.testTag("small"), "dot") { clicks++ }
        // Only the 100 dp modifier distinguishes this target, so the 10 dp content must be
        // stretched to the surface for the "filled" check to pass.
        val large = target(Modifier.size(100.dp), "filled") {}
        rule.setContent {
            Column {
                Box(Modifier.testTag("smallHost")) { small.invoke(currentComposer, 0) }
                Box { large.invoke(currentComposer, 0) }
            }
        }
        // the minimum interactive size (48 dp) around 10 dp content, which sits in its middle
        rule.onNodeWithTag("smallHost").assertWidthIsEqualTo(48.dp).assertHeightIsEqualTo(48.dp)
        // Centring worked through: (48 − 10) / 2 = 19 dp from the host's left and top. The host is
        // the Column's first child, so it sits at the root origin.
        rule.onNodeWithTag("dot", useUnmergedTree = true).assertLeftPositionInRootIsEqualTo(19.dp).assertTopPositionInRootIsEqualTo(19.dp)
        // propagateMinConstraints: the content fills a surface larger than itself
        rule.onNodeWithTag("filled", useUnmergedTree = true).assertWidthIsEqualTo(100.dp).assertHeightIsEqualTo(100.dp)

        // The click goes to the node tagged through the outer modifier, not the content, so the
        // count proves onClick is attached to the target itself.
        rule.onNodeWithTag("small").performClick()
        assertEquals(1, clicks)
    }

    @Test
    fun layoutLambdaCentresItsPlaceable() {
        rule.setContent {
            Layout(content = { Box(Modifier.size(40.dp).testTag("p")) }, modifier = Modifier.testTag("area")) { measurables, _ ->
                val placeable = measurables[0].measure(androidx.compose.ui.unit.Constraints())
                // Constraints() is unbounded, so the box keeps its own 40 dp. At Robolectric's
                // default density of 1 that is 40 px. Centring in 100 × 60 px gives (100 − 40) / 2
                // = 30 and (60 − 40) / 2 = 10, the values asserted below.
                layout(100, 60, placementBlock = LayoutLambda(100, 60, placeable))
            }
        }
        val px = rule.onNodeWithTag("p").fetchSemanticsNode().positionInRoot
        assertEquals(30f, px.x)
        assertEquals(10f, px.y)
    }
}
