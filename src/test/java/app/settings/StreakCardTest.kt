package app.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import java.util.Calendar
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.withHostActivity

/** The ride-streak card (RouteListLambda's second body): days in a row from ride timestamps. */
@RunWith(RobolectricTestRunner::class)
class StreakCardTest {
    private val rule = createComposeRule()

    @get:Rule
    val rules = withHostActivity(rule)

    @Test
    fun daysInARowRunAcrossTheYearsEndAndStopAtAGap() {
        fun at(year: Int, month: Int, day: Int, hour: Int) =
            Calendar.getInstance().apply { clear(); set(year, month, day, hour, 0) }.timeInMillis
        // 2023 is not a leap year; two rides on 31 December count as one day.
        val rides = mutableStateOf<Any?>(listOf(at(2024, Calendar.JANUARY, 1, 9), at(2023, Calendar.DECEMBER, 31, 18),
            at(2023, Calendar.DECEMBER, 31, 8), at(2023, Calendar.DECEMBER, 29, 12)))
        rule.setContent { Column { RouteListLambda(rides, 1)(this, currentComposer, 0) } }
        rule.onNodeWithText("2 days in a row").assertExists()
    }
}
