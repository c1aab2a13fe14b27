package app.tracking.state;

/**
 * One position of the ride's route in RideTracker.routePoints, added by LocationService for each
 * fix of an active session.
 */
public final class RoutePoint {
   public final double lat;
   public final double lon;

   public RoutePoint(double lat, double lon) {
      this.lat = lat;
      this.lon = lon;
   }
}
