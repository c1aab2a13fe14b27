/*
 * Immutable snapshot of one tracking update: speeds, GPS fix and position, heading, slope, trip
 * timers and distances, odometer, reset count, session flag and origin. RideTracker keeps the
 * current snapshot in a StateFlow and replaces it with copies from copy$default, whose bit mask
 * picks which fields come from the previous snapshot and which from the arguments. equals,
 * hashCode and toString cover all nineteen fields, so snapshots compare by value, and setting an
 * equal copy on a StateFlow is not re-emitted.
 */
package app.tracking.state;

import util.HashCodes;

public final class LocationState {
   /**
    * Declared before speedKmh, but the constructor, copy$default and toString take speedKmh first.
    */
   public final float rawSpeedKmh;
   public final float speedKmh;
   public final float maxSpeedKmh;
   /**
    * Every mask RideTracker passes has bit 8 set, so its copies keep the current value.
    */
   public final boolean hasFix;
   public final double latitude;
   public final double longitude;
   public final double altitude;
   public final float bearing;
   public final float slope;
   public final long elapsedSeconds;
   public final float totalDistanceMeters;
   /**
    * RideTracker.addOdometerDistance adds to it, and both session methods keep it.
    */
   public final float totalOdometerMeters;
   public final long movingSeconds;
   /**
    * Raised by one in each RideTracker.resetSession call and kept by startSession.
    */
   public final int resetCount;
   /**
    * True after RideTracker.startSession and false after resetSession.
    */
   public final boolean isSessionActive;
   public final double originLatitude;
   public final double originLongitude;
   /**
    * Cleared by both session methods, which still keep originLatitude and originLongitude.
    */
   public final boolean hasOrigin;
   public final float distanceToOrigin;

   /**
    * speedKmh comes before rawSpeedKmh and hasFix is fourth; swapping the two leading floats
    * compiles without complaint.
    */
   public LocationState(float speedKmh, float rawSpeedKmh, float maxSpeedKmh, boolean hasFix, double latitude, double longitude, double altitude, float bearing, float slope, long elapsedSeconds, float totalDistanceMeters, float totalOdometerMeters, long movingSeconds, int resetCount, boolean isSessionActive, double originLatitude, double originLongitude, boolean hasOrigin, float distanceToOrigin) {
      this.speedKmh = speedKmh;
      this.rawSpeedKmh = rawSpeedKmh;
      this.maxSpeedKmh = maxSpeedKmh;
      this.hasFix = hasFix;
      this.latitude = latitude;
      this.longitude = longitude;
      this.altitude = altitude;
      this.bearing = bearing;
      this.slope = slope;
      this.elapsedSeconds = elapsedSeconds;
      this.totalDistanceMeters = totalDistanceMeters;
      this.totalOdometerMeters = totalOdometerMeters;
      this.movingSeconds = movingSeconds;
      this.resetCount = resetCount;
      this.isSessionActive = isSessionActive;
      this.originLatitude = originLatitude;
      this.originLongitude = originLongitude;
      this.hasOrigin = hasOrigin;
      this.distanceToOrigin = distanceToOrigin;
   }

   // Each set bit of mask takes that field from source instead of the argument.
   public static LocationState copy$default(LocationState source, float speedKmh, float rawSpeedKmh, float maxSpeedKmh, double latitude, double longitude, double altitude, float bearing, float slope, long elapsedSeconds, float totalDistanceMeters, float totalOdometerMeters, long movingSeconds, int resetCount, boolean isSessionActive, double originLatitude, double originLongitude, boolean hasOrigin, float distanceToOrigin, int mask) {
      // Bits follow argument order, from 1 for speedKmh up to 262144 for distanceToOrigin, with 8
      // standing for hasFix. All nineteen bits set is 524287, so 522239 = 524287 - 2048 keeps
      // every field but totalOdometerMeters.
      if ((mask & 1) != 0) {
         speedKmh = source.speedKmh;
      }

      if ((mask & 2) != 0) {
         rawSpeedKmh = source.rawSpeedKmh;
      }

      if ((mask & 4) != 0) {
         maxSpeedKmh = source.maxSpeedKmh;
      }

      // hasFix has no argument: a cleared bit sets it to true
      boolean hasFix = (mask & 8) != 0 ? source.hasFix : true;
      if ((mask & 16) != 0) {
         latitude = source.latitude;
      }

      if ((mask & 32) != 0) {
         longitude = source.longitude;
      }

      if ((mask & 64) != 0) {
         altitude = source.altitude;
      }

      if ((mask & 128) != 0) {
         bearing = source.bearing;
      }

      if ((mask & 256) != 0) {
         slope = source.slope;
      }

      if ((mask & 512) != 0) {
         elapsedSeconds = source.elapsedSeconds;
      }

      if ((mask & 1024) != 0) {
         totalDistanceMeters = source.totalDistanceMeters;
      }

      if ((mask & 2048) != 0) {
         totalOdometerMeters = source.totalOdometerMeters;
      }

      if ((mask & 4096) != 0) {
         movingSeconds = source.movingSeconds;
      }

      if ((mask & 8192) != 0) {
         resetCount = source.resetCount;
      }

      if ((mask & 16384) != 0) {
         isSessionActive = source.isSessionActive;
      }

      if ((mask & 32768) != 0) {
         originLatitude = source.originLatitude;
      }

      if ((mask & 65536) != 0) {
         originLongitude = source.originLongitude;
      }

      if ((mask & 131072) != 0) {
         hasOrigin = source.hasOrigin;
      }

      if ((mask & 262144) != 0) {
         distanceToOrigin = source.distanceToOrigin;
      }

      // A new object is built even when the mask keeps every field.
      return new LocationState(speedKmh, rawSpeedKmh, maxSpeedKmh, hasFix, latitude, longitude, altitude, bearing, slope, elapsedSeconds, totalDistanceMeters, totalOdometerMeters, movingSeconds, resetCount, isSessionActive, originLatitude, originLongitude, hasOrigin, distanceToOrigin);
   }

   /**
    * Accessors returning the public fields hasFix and slope.
    */
   public final boolean hasFix() {
      return this.hasFix;
   }

   public final float slope() {
      return this.slope;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof LocationState)) {
         return false;
      }
      LocationState state = (LocationState) other;
      // Float.compare and Double.compare are used instead of ==, so NaN equals NaN and 0.0 differs
      // from -0.0, which matches the bit patterns that floatToIntBits and doubleToLongBits feed
      // into hashCode.
      if (Float.compare(this.speedKmh, state.speedKmh) != 0) {
         return false;
      }
      if (Float.compare(this.rawSpeedKmh, state.rawSpeedKmh) != 0) {
         return false;
      }
      if (Float.compare(this.maxSpeedKmh, state.maxSpeedKmh) != 0) {
         return false;
      }
      if (this.hasFix != state.hasFix) {
         return false;
      }
      if (Double.compare(this.latitude, state.latitude) != 0) {
         return false;
      }
      if (Double.compare(this.longitude, state.longitude) != 0) {
         return false;
      }
      if (Double.compare(this.altitude, state.altitude) != 0) {
         return false;
      }
      if (Float.compare(this.bearing, state.bearing) != 0) {
         return false;
      }
      if (Float.compare(this.slope, state.slope) != 0) {
         return false;
      }
      if (this.elapsedSeconds != state.elapsedSeconds) {
         return false;
      }
      if (Float.compare(this.totalDistanceMeters, state.totalDistanceMeters) != 0) {
         return false;
      }
      if (Float.compare(this.totalOdometerMeters, state.totalOdometerMeters) != 0) {
         return false;
      }
      if (this.movingSeconds != state.movingSeconds) {
         return false;
      }
      if (this.resetCount != state.resetCount) {
         return false;
      }
      if (this.isSessionActive != state.isSessionActive) {
         return false;
      }
      if (Double.compare(this.originLatitude, state.originLatitude) != 0) {
         return false;
      }
      if (Double.compare(this.originLongitude, state.originLongitude) != 0) {
         return false;
      }
      if (this.hasOrigin != state.hasOrigin) {
         return false;
      }
      return Float.compare(this.distanceToOrigin, state.distanceToOrigin) == 0;
   }

   @Override
   public final int hashCode() {
      // Running hash with multiplier 31, in constructor order. Booleans add 1231 or 1237, and
      // longs and doubles fold as (int)(bits ^ bits >>> 32), the same values Boolean.hashCode and
      // Long.hashCode give.
      int hash = Float.floatToIntBits(this.speedKmh) * 31;
      hash = HashCodes.hashFloat(this.rawSpeedKmh, hash, 31);
      hash = HashCodes.hashFloat(this.maxSpeedKmh, hash, 31);
      hash = (hash + (this.hasFix ? 1231 : 1237)) * 31;
      long latitudeBits = Double.doubleToLongBits(this.latitude);
      long longitudeBits = Double.doubleToLongBits(this.longitude);
      long altitudeBits = Double.doubleToLongBits(this.altitude);
      // The three coordinates are folded into the accumulator before it goes to hashFloat together
      // with bearing.
      hash = HashCodes.hashFloat(this.bearing,
            (((hash + (int)(latitudeBits ^ latitudeBits >>> 32)) * 31
            + (int)(longitudeBits ^ longitudeBits >>> 32)) * 31
            + (int)(altitudeBits ^ altitudeBits >>> 32)) * 31, 31);
      hash = HashCodes.hashFloat(this.slope, hash, 31);
      long elapsed = this.elapsedSeconds;
      hash = HashCodes.hashFloat(this.totalDistanceMeters, (hash + (int)(elapsed ^ elapsed >>> 32)) * 31, 31);
      hash = HashCodes.hashFloat(this.totalOdometerMeters, hash, 31);
      long moving = this.movingSeconds;
      hash = (((hash + (int)(moving ^ moving >>> 32)) * 31 + this.resetCount) * 31 + (this.isSessionActive ? 1231 : 1237)) * 31;
      long originLatitudeBits = Double.doubleToLongBits(this.originLatitude);
      long originLongitudeBits = Double.doubleToLongBits(this.originLongitude);
      hash = (((hash + (int)(originLatitudeBits ^ originLatitudeBits >>> 32)) * 31
            + (int)(originLongitudeBits ^ originLongitudeBits >>> 32)) * 31 + (this.hasOrigin ? 1231 : 1237)) * 31;
      // The last field is added without a further multiply by 31.
      return Float.floatToIntBits(this.distanceToOrigin) + hash;
   }

   @Override
   public final String toString() {
      // Fields appear in constructor order, e.g. LocationState(speedKmh=0.0, rawSpeedKmh=0.0,
      // ...).
      StringBuilder result = new StringBuilder();
      result.append("LocationState(speedKmh=");
      result.append(this.speedKmh);
      result.append(", rawSpeedKmh=");
      result.append(this.rawSpeedKmh);
      result.append(", maxSpeedKmh=");
      result.append(this.maxSpeedKmh);
      result.append(", hasFix=");
      result.append(this.hasFix);
      result.append(", latitude=");
      result.append(this.latitude);
      result.append(", longitude=");
      result.append(this.longitude);
      result.append(", altitude=");
      result.append(this.altitude);
      result.append(", bearing=");
      result.append(this.bearing);
      result.append(", slope=");
      result.append(this.slope);
      result.append(", elapsedSeconds=");
      result.append(this.elapsedSeconds);
      result.append(", totalDistanceMeters=");
      result.append(this.totalDistanceMeters);
      result.append(", totalOdometerMeters=");
      result.append(this.totalOdometerMeters);
      result.append(", movingSeconds=");
      result.append(this.movingSeconds);
      result.append(", resetCount=");
      result.append(this.resetCount);
      result.append(", isSessionActive=");
      result.append(this.isSessionActive);
      result.append(", originLatitude=");
      result.append(this.originLatitude);
      result.append(", originLongitude=");
      result.append(this.originLongitude);
      result.append(", hasOrigin=");
      result.append(this.hasOrigin);
      result.append(", distanceToOrigin=");
      result.append(this.distanceToOrigin);
      result.append(')');
      return result.toString();
   }
}
