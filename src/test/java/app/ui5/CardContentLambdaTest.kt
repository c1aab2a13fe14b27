/*
 * Puts CardContentLambda, built from a stored Measurement and already formatted values, into a
 * Material3 Card. It then checks the title line, the detail line, and that the one clickable
 * element calls the supplied action.
 */
package app.ui5

import androidx.compose.material3.Card
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.data.Measurement
import bridge.erasedCast
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.withHostActivity

/** The ride card body, composer-level code, as MapUiKt's SessionCard hands it to a Card. */
@RunWith(RobolectricTestRunner::class)
class CardContentLambdaTest {
    private val rule = createComposeRule()

    @get:Rule
    val rules = withHostActivity(rule)

    @Test
    fun titleDetailAndActionButton() {
        // Counts calls to the action lambda, and the single click must bring it to exactly 1.
        var clicks = 0
        val ride = Measurement(1, 0L, 12_500f, 40f, 25f, 1_800, "[]", null)
        rule.setContent {
            val context = LocalContext.current
            // The title joins the date text with the distance to two decimals, so 12.5f becomes
            // "12.50 km". The detail line shows the speeds with one decimal and the minutes as
            // given.
            Card(content = CardContentLambda(ride, { clicks++ }, "14/11 22:13", 12.5f, 25f, 40f, 30L, context).erasedCast())
        }
        rule.onNodeWithText("14/11 22:13 \u2014 12.50 km").assertExists()
        rule.onNodeWithText("Avg 25.0 · Max 40.0 km/h · 30 min").assertExists()
        // A stored ride has no link, so the action button is the only one.
        val buttons = rule.onAllNodes(hasClickAction())
        assertEquals(1, buttons.fetchSemanticsNodes().size)
        buttons[0].performClick()
        assertEquals(1, clicks)
    }
}
