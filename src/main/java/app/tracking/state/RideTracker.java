/*
 * Process-wide ride state kept in static fields. state publishes the current LocationState through
 * stateFlow, and the session methods rebuild it with LocationState.copy$default masks while also
 * resetting the plain fields routePoints, lastLocation, startTime and currentSlope.
 * addOdometerDistance also writes the odometer to shared preferences when appContext is set.
 */
package app.tracking.state;

import android.content.Context;
import android.location.Location;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.ArrayList;

public abstract class RideTracker {
   /**
    * Starts with every number at zero and every flag false.
    */
   public static final MutableStateFlow<LocationState> state = StateFlowKt.MutableStateFlow(new LocationState(0.0F, 0.0F, 0.0F, false, 0.0D, 0.0D, 0.0D, 0.0F, 0.0F, 0L, 0.0F, 0.0F, 0L, 0, false, 0.0D, 0.0D, false, 0.0F));
   public static final StateFlow<LocationState> stateFlow = FlowKt.asStateFlow(state);
   public static final MutableStateFlow<Float> gaugeMaxKmh = StateFlowKt.MutableStateFlow(80.0F);
   public static final StateFlow<Float> gaugeMaxFlow = FlowKt.asStateFlow(gaugeMaxKmh);
   /**
    * Cleared by both session methods.
    */
   public static final ArrayList<RoutePoint> routePoints = new ArrayList<>();
   public static Context appContext;
   public static Location lastLocation;
   public static long startTime;
   public static long lastUpdateTime;
   public static long odometerBase;
   public static double totalDistance;
   public static boolean sessionHasFix;
   public static float currentSlope;

   /**
    * Adds meters to the current odometer and publishes the copy; without appContext the new total
    * exists only in memory, and apply() queues the preferences write without waiting for it.
    */
   public static void addOdometerDistance(float meters) {
      MutableStateFlow<LocationState> current = state;
      LocationState value = current.getValue();
      float odometer = value.totalOdometerMeters + meters;
      // the mask keeps every field except totalOdometerMeters
      LocationState updated = LocationState.copy$default(value, 0.0F, 0.0F, 0.0F, 0.0D, 0.0D, 0.0D, 0.0F, 0.0F, 0L, 0.0F, odometer, 0L, 0, false, 0.0D, 0.0D, false, 0.0F, 522239);
      current.setValue(updated);
      Context context = appContext;
      if (context != null) {
         context.getSharedPreferences("zaltetor_prefs", Context.MODE_PRIVATE).edit().putFloat("total_odometer_meters", odometer).apply();
      }
   }

   public static void resetSession() {
      routePoints.clear();
      sessionHasFix = false;
      MutableStateFlow<LocationState> current = state;
      // clears the trip values, ends the session and counts the reset
      LocationState updated = LocationState.copy$default(current.getValue(), 0.0F, 0.0F, 0.0F, 0.0D, 0.0D, 0.0D, 0.0F, 0.0F, 0L, 0.0F, 0.0F, 0L, current.getValue().resetCount + 1, false, 0.0D, 0.0D, false, 0.0F, 100857);
      current.setValue(updated);
      lastLocation = null;
      startTime = 0L;
      currentSlope = 0.0F;
   }

   public static void startSession() {
      routePoints.clear();
      lastLocation = null;
      // Wall-clock milliseconds; resetSession sets it back to 0.
      startTime = System.currentTimeMillis();
      lastUpdateTime = 0L;
      currentSlope = 0.0F;
      MutableStateFlow<LocationState> current = state;
      LocationState value = current.getValue();
      sessionHasFix = false;
      // Mask 371193 keeps what the reset mask keeps plus resetCount and distanceToOrigin; trip
      // values are zeroed, hasOrigin is cleared and isSessionActive becomes true.
      LocationState updated = LocationState.copy$default(value, 0.0F, 0.0F, 0.0F, 0.0D, 0.0D, 0.0D, 0.0F, 0.0F, 0L, 0.0F, 0.0F, 0L, 0, true, 0.0D, 0.0D, false, 0.0F, 371193);
      current.setValue(updated);
   }
}
