/*
 * Dispatches on a fixed id when invoked with one argument. Ids 0, 2 and 3 do nothing, id 1 turns
 * on clipping for a GraphicsLayerScope, and any other id stores a number as the gauge maximum.
 * Every id returns Unit.
 */
package app.settings

import android.content.Context
import androidx.compose.ui.graphics.GraphicsLayerScope
import app.tracking.state.RideTracker

class DashboardCallback(private val id: Int) : (Any?) -> Any {

    override operator fun invoke(p1: Any?): Any {
        when (id) {
            0 -> { /* no-op */ }
            1 -> (p1 as GraphicsLayerScope).clip = true
            2, 3 -> { /* no-op */ }
            else -> {
                // The argument must be a Number here or the cast throws. The value is persisted
                // only when RideTracker.appContext is non-null.
                val f = (p1 as Number).toFloat()
                RideTracker.gaugeMaxKmh.value = f
                RideTracker.appContext
                    ?.getSharedPreferences("zaltetor_prefs", Context.MODE_PRIVATE)
                    ?.edit()
                    ?.putFloat("max_speed_arc", f)
                    ?.apply()
            }
        }
        return Unit
    }

    companion object {
        val onNoOp = DashboardCallback(0)
        val graphicsLayerSetter = DashboardCallback(1)
        val onNoOpText = DashboardCallback(2)
        val onNoOpTextAlt = DashboardCallback(3)
        val maxSpeedSetter = DashboardCallback(4)
    }
}
