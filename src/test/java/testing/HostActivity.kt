package testing

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.robolectric.Shadows.shadowOf

/**
 * createComposeRule() hosts its content in androidx's ComponentActivity, which the app's manifest
 * does not declare (the ui-test-manifest artifact would): register it before the rule starts it.
 */
fun withHostActivity(composeRule: TestRule): RuleChain = RuleChain.outerRule(object : ExternalResource() {
    override fun before() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
    }
}).around(composeRule)

/** Opens a screen as the rider does: MainActivity's menu button, then the screen's entry (its label). */
fun AndroidComposeTestRule<*, out androidx.activity.ComponentActivity>.openScreen(label: Int) {
    onNodeWithContentDescription(activity.getString(com.zaltetor.app.R.string.open_menu)).performClick()
    onNodeWithText(activity.getString(label)).performClick()
    waitForIdle()
}
