package tracking

import android.os.PowerManager
import app.tracking.state.PowerMonitor
import app.tracking.state.ThermalStatus
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

/**
 * Handles the calls of the PowerManager.OnThermalStatusChangedListener proxy that MainActivity
 * registers: onThermalStatusChanged(status) puts the matching ThermalStatus into
 * PowerMonitor.thermalStatus. The Object methods answer as for a plain object, so the proxy can be
 * kept in the platform's listener map and removed again.
 */
class ThermalStatusHandler : InvocationHandler {

    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? {
        return when (method.name) {
            "onThermalStatusChanged" -> {
                PowerMonitor.thermalStatus.value = toThermalStatus(args!![0] as Int)
                null
            }
            "equals" -> proxy === args?.get(0)
            "hashCode" -> System.identityHashCode(proxy)
            "toString" -> "ThermalStatusHandler@" + Integer.toHexString(System.identityHashCode(proxy))
            else -> null
        }
    }

    private fun toThermalStatus(status: Int): ThermalStatus = when (status) {
        PowerManager.THERMAL_STATUS_NONE -> ThermalStatus.NORMAL
        PowerManager.THERMAL_STATUS_LIGHT -> ThermalStatus.WARM
        PowerManager.THERMAL_STATUS_MODERATE -> ThermalStatus.MODERATE
        PowerManager.THERMAL_STATUS_SEVERE -> ThermalStatus.HOT
        PowerManager.THERMAL_STATUS_CRITICAL,
        PowerManager.THERMAL_STATUS_EMERGENCY,
        PowerManager.THERMAL_STATUS_SHUTDOWN -> ThermalStatus.CRITICAL
        else -> ThermalStatus.UNKNOWN
    }
}
