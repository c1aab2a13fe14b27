/*
 * Checks that ThermalStatusHandler, used as the invocation handler of a reflective proxy for
 * PowerManager's thermal listener interface, maps platform thermal statuses onto PowerMonitor's
 * shared state. It also checks that the listener can be removed again.
 */
package tracking

import android.app.Application
import android.content.Context
import android.os.PowerManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.tracking.state.PowerMonitor
import app.tracking.state.ThermalStatus
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ThermalStatusHandlerTest {
    @Test
    fun aThermalStatusChangeReachesPowerMonitor() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val powerManager = app.getSystemService(Context.POWER_SERVICE) as PowerManager
        // registered as MainActivity.onStart does it: a proxy of the listener interface, by reflection
        val listenerClass = Class.forName("android.os.PowerManager\$OnThermalStatusChangedListener")
        val listener = Proxy.newProxyInstance(listenerClass.classLoader, arrayOf(listenerClass), ThermalStatusHandler())
        // The add and remove methods are also looked up by reflection, taking the interface type
        // loaded above as their parameter.
        powerManager.javaClass.getMethod("addThermalStatusListener", listenerClass).invoke(powerManager, listener)

        // Setting a status in the shadow notifies the registered listeners; after idling, SEVERE
        // must read as HOT and, below, EMERGENCY as CRITICAL.
        shadowOf(powerManager).setCurrentThermalStatus(PowerManager.THERMAL_STATUS_SEVERE)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ThermalStatus.HOT, PowerMonitor.thermalStatus.value)
        shadowOf(powerManager).setCurrentThermalStatus(PowerManager.THERMAL_STATUS_EMERGENCY)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ThermalStatus.CRITICAL, PowerMonitor.thermalStatus.value)

        // onDestroy removes the same instance again
        powerManager.javaClass.getMethod("removeThermalStatusListener", listenerClass).invoke(powerManager, listener)
        // Removal needs the same proxy instance that was added, so the shadow's listener list is
        // empty afterwards.
        assertTrue(shadowOf(powerManager).thermalStatusListeners.isEmpty())
    }
}
