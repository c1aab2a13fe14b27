package app.tracking.state;

import android.os.PowerManager;

import flow.ReadOnlyState;
import flow.RouteRepository;
import flow.StateFactory;

public abstract class PowerMonitor {
   /**
    * Initial values hold until something updates them: status UNKNOWN and headroom -1.0.
    */
   public static final RouteRepository thermalStatus = StateFactory.create(ThermalStatus.UNKNOWN);
   public static final ReadOnlyState thermalStatusFlow = new ReadOnlyState(thermalStatus);
   public static final RouteRepository headroom = StateFactory.create(-1.0F);
   public static boolean thermalListening;
   public static Object lock;
   public static PowerManager powerManager;
}
