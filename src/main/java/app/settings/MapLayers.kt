package app.settings

import app.tracking.state.RoutePoint
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.maps.Style
import org.maplibre.android.style.layers.PropertyFactory
import org.maplibre.android.style.layers.SymbolLayer
import org.maplibre.android.style.sources.GeoJsonSource
import org.maplibre.geojson.Feature
import org.maplibre.geojson.FeatureCollection
import org.maplibre.geojson.LineString
import org.maplibre.geojson.Point

/** Sources and layers the map screen adds to the style (the route ids are the ones RouteLoader draws). */
const val TRACK_SOURCE = "track"
const val TRACK_LAYER = "track-layer"
const val ROUTE_SOURCE = "route"
const val ROUTE_LAYER = "route-layer"
const val DESTINATION_SOURCE = "destination"
const val DESTINATION_LAYER = "destination-layer"
const val DESTINATION_ICON = "destination-marker"

/** Puts the ride's recorded positions into the track source (a line; empty before the first two). */
fun drawTrack(ref: MapStyleRef, points: List<RoutePoint>) {
    val source = ref.style?.getSourceAs<GeoJsonSource>(TRACK_SOURCE) ?: return
    if (points.size < 2) {
        source.setGeoJson(FeatureCollection.fromFeatures(emptyList()))
    } else {
        // GeoJSON points take longitude first.
        source.setGeoJson(Feature.fromGeometry(LineString.fromLngLats(points.map { Point.fromLngLat(it.lon, it.lat) })))
    }
}

/** Marks the destination on the map. */
fun showDestination(style: Style, point: LatLng) {
    style.getSourceAs<GeoJsonSource>(DESTINATION_SOURCE)?.setGeoJson(Feature.fromGeometry(Point.fromLngLat(point.longitude, point.latitude)))
    style.getLayerAs<SymbolLayer>(DESTINATION_LAYER)?.setProperties(PropertyFactory.visibility("visible"))
}
