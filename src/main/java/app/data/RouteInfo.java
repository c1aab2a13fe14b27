/*
 * Immutable route value holding the distance in meters, the time in seconds and the list of
 * points, with equality and hashing over all three.
 */
package app.data;

import java.util.ArrayList;

import org.maplibre.android.geometry.LatLng;

public final class RouteInfo {
    public final double distanceMeters;
    public final double timeSeconds;
    public final ArrayList<LatLng> points;
    
    public RouteInfo(double distanceMeters, double timeSeconds, ArrayList<LatLng> points) {
        this.distanceMeters = distanceMeters;
        this.timeSeconds = timeSeconds;
        this.points = points;
    }
    
    @java.lang.Override()
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RouteInfo)) {
            return false;
        }
        RouteInfo that = (RouteInfo) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. points must be
        // non-null here and in hashCode.
        return Double.compare(distanceMeters, that.distanceMeters) == 0
                && Double.compare(timeSeconds, that.timeSeconds) == 0
                && points.equals(that.points);
    }
    
    @java.lang.Override()
    public final int hashCode() {
        long distanceBits = Double.doubleToLongBits(distanceMeters);
        long timeBits = Double.doubleToLongBits(timeSeconds);
        // Each double's 64 bits fold to 32 by XOR of the high and low halves. The result is
        // (distanceHash * 31 + timeHash) * 31 + points.hashCode(), so a route of 0.0 m and 0.0 s
        // hashes to points.hashCode() alone.
        return points.hashCode() + ((int) (distanceBits ^ distanceBits >>> 32) * 31
                + (int) (timeBits ^ timeBits >>> 32)) * 31;
    }
    
    @java.lang.Override()
    public final java.lang.String toString() {
        return "RouteInfo(distanceMeters=" + distanceMeters + ", timeSeconds=" + timeSeconds + ", points=" + points + ")";
    }
}
