/*
 * Composes SliderRestart directly, builds it with fixed slider arguments, and invokes it with the
 * current composer and 0. The test then checks that the tagged node reports the value, range and
 * step count it was given, and that it is disabled.
 */
package app.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertRangeInfoEquals
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.withHostActivity

@RunWith(RobolectricTestRunner::class)
class RestartLambdaTest {
    private val rule = createComposeRule()

    @get:Rule
    val rules = withHostActivity(rule)

    @Test
    fun sliderRestartShowsTheSliderItSaved() {
        rule.setContent {
            SliderRestart(1.1f, {}, Modifier.testTag("scale"), false, 0.7f..1.5f, 15, SliderDefaults.colors(),
                MutableInteractionSource(), 0).invoke(currentComposer, 0)
        }
        // ProgressBarRangeInfo's third value is the step count, matching the 15 passed above. The
        // only false argument, the fourth, lines up with the not-enabled check.
        rule.onNodeWithTag("scale").assertRangeInfoEquals(ProgressBarRangeInfo(1.1f, 0.7f..1.5f, 15)).assertIsNotEnabled()
    }
}
