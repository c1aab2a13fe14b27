package app.data

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.maplibre.android.geometry.LatLng

/** Routes for the map screen, from the GraphHopper routing API. */
object RouteRepository {
    /** The routing endpoint; runs and tests point it at a local server. */
    @JvmField
    var routeUrl = "https://graphhopper.com/api/1/route"

    /**
     * A bike route between two points: its length (m), riding time (s) and line. Any failure
     * (network, HTTP status, unreadable answer) is a failed Result.
     */
    suspend fun load(apiKey: String, fromLat: Double, fromLon: Double, toLat: Double, toLon: Double): Result<RouteInfo> =
        withContext(Dispatchers.IO) {
            runCatching {
                val query = "point=$fromLat,$fromLon&point=$toLat,$toLon&profile=bike&points_encoded=false" +
                    "&key=" + URLEncoder.encode(apiKey, "UTF-8")
                val connection = URL("$routeUrl?$query").openConnection() as HttpURLConnection
                connection.connectTimeout = 10_000
                connection.readTimeout = 15_000
                try {
                    val status = connection.responseCode
                    if (status != HttpURLConnection.HTTP_OK) {
                        val message = connection.errorStream?.bufferedReader()?.use { it.readText() } ?: ""
                        throw IOException("Routing failed ($status): $message")
                    }
                    parseRoute(connection.inputStream.bufferedReader().use { it.readText() })
                } finally {
                    connection.disconnect()
                }
            }
        }

    /** The first path of a route answer: distance in metres, time in milliseconds, GeoJSON line [lon, lat]. */
    private fun parseRoute(body: String): RouteInfo {
        val path = JSONObject(body).getJSONArray("paths").getJSONObject(0)
        val coordinates = path.getJSONObject("points").getJSONArray("coordinates")
        val points = ArrayList<LatLng>(coordinates.length())
        for (i in 0 until coordinates.length()) {
            val coordinate = coordinates.getJSONArray(i)
            points.add(LatLng(coordinate.getDouble(1), coordinate.getDouble(0)))
        }
        return RouteInfo(path.getDouble("distance"), path.getLong("time") / 1000.0, points)
    }
}
