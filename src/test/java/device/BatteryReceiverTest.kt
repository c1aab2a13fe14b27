/*
 * Registers a BatteryReceiver for battery-change broadcasts and checks that it writes the level,
 * as a percentage of the scale, and the charging flag into the two Compose states it was given.
 */
package device

import android.app.Application
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Looper
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BatteryReceiverTest {
    @Test
    fun aBatteryBroadcastSetsLevelAndCharging() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // the two states MainActivity hands over: level -1 (unknown) and not charging
        val level = mutableIntStateOf(-1)
        val charging = mutableStateOf<Any?>(false)
        app.registerReceiver(BatteryReceiver(level, charging), IntentFilter(Intent.ACTION_BATTERY_CHANGED))

        // Each broadcast carries the raw level, the scale and the status; idling the main looper
        // delivers it before the assertions read the states.
        fun send(raw: Int, scale: Int, status: Int) {
            app.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, raw).putExtra(BatteryManager.EXTRA_SCALE, scale)
                .putExtra(BatteryManager.EXTRA_STATUS, status))
            shadowOf(Looper.getMainLooper()).idle()
        }
        send(10, 100, BatteryManager.BATTERY_STATUS_CHARGING)
        assertEquals(10, level.intValue)
        assertEquals(true, charging.value)
        send(55, 200, BatteryManager.BATTERY_STATUS_DISCHARGING)
        // 55 of 200 is 27.5 percent, and the receiver stores 27, the whole number below it.
        assertEquals(27, level.intValue)
        assertEquals(false, charging.value)
    }
}
