/*
 * Immutable value of four ride totals, namely distance, maximum and average speed, and duration in
 * seconds, with equals, hashCode and toString based on those values.
 */
package app.tracking.state;

import util.HashCodes;

public final class SessionSummary {
   public final float totalDistance;
   public final float maxSpeed;
   public final float avgSpeed;
   public final long durationSeconds;

   public SessionSummary(float totalDistance, float maxSpeed, float avgSpeed, long durationSeconds) {
      this.totalDistance = totalDistance;
      this.maxSpeed = maxSpeed;
      this.avgSpeed = avgSpeed;
      this.durationSeconds = durationSeconds;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof SessionSummary)) {
         return false;
      }
      SessionSummary summary = (SessionSummary) other;
      // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, in line with
      // the floatToIntBits-based hash.
      if (Float.compare(this.totalDistance, summary.totalDistance) != 0) {
         return false;
      }
      if (Float.compare(this.maxSpeed, summary.maxSpeed) != 0) {
         return false;
      }
      if (Float.compare(this.avgSpeed, summary.avgSpeed) != 0) {
         return false;
      }
      return this.durationSeconds == summary.durationSeconds;
   }

   @Override
   public final int hashCode() {
      // Hash built in field order with multiplier 31; durationSeconds is folded to an int as
      // Long.hashCode does and added last without a multiply.
      int hash = Float.floatToIntBits(this.totalDistance) * 31;
      hash = HashCodes.hashFloat(this.maxSpeed, hash, 31);
      hash = HashCodes.hashFloat(this.avgSpeed, hash, 31);
      long duration = this.durationSeconds;
      return hash + (int)(duration ^ duration >>> 32);
   }

   @Override
   public final String toString() {
      StringBuilder result = new StringBuilder();
      result.append("SessionSummary(totalDistance=");
      result.append(this.totalDistance);
      result.append(", maxSpeed=");
      result.append(this.maxSpeed);
      result.append(", avgSpeed=");
      result.append(this.avgSpeed);
      result.append(", durationSeconds=");
      result.append(this.durationSeconds);
      result.append(')');
      return result.toString();
   }
}
