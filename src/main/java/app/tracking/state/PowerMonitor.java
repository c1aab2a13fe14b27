/*
 * Static holders for thermal state: thermalStatus starts at UNKNOWN and is exposed read-only as
 * thermalStatusFlow, headroom starts at -1.0, and the other fields hold listener registration data
 * and a PowerManager.
 */
package app.tracking.state;

import android.os.PowerManager;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class PowerMonitor {
   public static final MutableStateFlow<ThermalStatus> thermalStatus = StateFlowKt.MutableStateFlow(ThermalStatus.UNKNOWN);
   public static final StateFlow<ThermalStatus> thermalStatusFlow = FlowKt.asStateFlow(thermalStatus);
   public static final MutableStateFlow<Float> headroom = StateFlowKt.MutableStateFlow(-1.0F);
   public static boolean thermalListenerRegistered;
   public static Object thermalListener;
   public static PowerManager powerManager;
}
