package app.tracking.state;

import android.content.Context;
import android.location.Location;

import flow.ReadOnlyState;
import flow.RouteRepository;
import flow.StateFactory;

import java.util.ArrayList;

public abstract class RideTracker {
   /**
    * Starts with every number zero, no fix, no origin and no active session.
    */
   public static final RouteRepository state = StateFactory.create(new LocationState(0.0F, 0.0F, 0.0F, false, 0.0D, 0.0D, 0.0D, 0.0F, 0.0F, 0L, 0.0F, 0.0F, 0L, 0, false, 0.0D, 0.0D, false, 0.0F));
   public static final ReadOnlyState stateFlow = new ReadOnlyState(state);
   public static final RouteRepository maxSpeedKmh = StateFactory.create(80.0F);
   public static final ReadOnlyState maxSpeedFlow = new ReadOnlyState(maxSpeedKmh);
   public static final ArrayList routePoints = new ArrayList();
   public static Context appContext;
   public static Location lastLocation;
   public static long startTime;
   public static long lastUpdateTime;
   public static long odometerBase;
   public static double totalDistance;
   public static boolean sessionActive;
   public static float currentSlope;

   /**
    * Adds to the stored odometer and writes the new total to preferences; with no appContext set,
    * the total lives only in memory.
    */
   public static void addOdometerDistance(float meters) {
      RouteRepository current = state;
      LocationState value = (LocationState) current.getValue();
      float odometer = value.totalOdometerMeters + meters;
      // the mask keeps every field except totalOdometerMeters
      LocationState updated = LocationState.copy$default(value, 0.0F, 0.0F, 0.0F, 0.0D, 0.0D, 0.0D, 0.0F, 0.0F, 0L, 0.0F, odometer, 0L, 0, false, 0.0D, 0.0D, false, 0.0F, 522239);
      current.updateState(null, updated);
      Context context = appContext;
      if (context != null) {
         // apply() writes asynchronously, so the stored preference can briefly trail the in-memory
         // state.
         context.getSharedPreferences("zaltetor_prefs", 0).edit().putFloat("total_odometer_meters", odometer).apply();
      }
   }

   public static void resetTrip() {
      routePoints.clear();
      sessionActive = false;
      RouteRepository current = state;
      // clears the trip values, ends the session and counts the reset
      LocationState updated = LocationState.copy$default((LocationState) current.getValue(), 0.0F, 0.0F, 0.0F, 0.0D, 0.0D, 0.0D, 0.0F, 0.0F, 0L, 0.0F, 0.0F, 0L, ((LocationState) current.getValue()).resetCount + 1, false, 0.0D, 0.0D, false, 0.0F, 100857);
      current.updateState(null, updated);
      lastLocation = null;
      startTime = 0L;
      currentSlope = 0.0F;
   }

   public static void startSession() {
      routePoints.clear();
      lastLocation = null;
      startTime = System.currentTimeMillis();
      lastUpdateTime = 0L;
      currentSlope = 0.0F;
      RouteRepository current = state;
      LocationState value = (LocationState) current.getValue();
      sessionActive = false;
      // Mask 371193 keeps speed, fix, position, bearing, slope, odometer, reset count, origin
      // coordinates and distance to origin. It zeroes the trip totals, clears hasOrigin and marks
      // the state active.
      LocationState updated = LocationState.copy$default(value, 0.0F, 0.0F, 0.0F, 0.0D, 0.0D, 0.0D, 0.0F, 0.0F, 0L, 0.0F, 0.0F, 0L, 0, true, 0.0D, 0.0D, false, 0.0F, 371193);
      current.updateState(null, updated);
   }
}
