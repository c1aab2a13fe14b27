/*
 * Stand-in for the GraphHopper routing API (https://graphhopper.com/api/1/route), the routing
 * server that app.data.RouteRepository calls. A local HTTP server on 127.0.0.1 (a free port) that
 * answers GET /api/1/route?point=lat,lon&point=lat,lon&profile=bike&points_encoded=false&key=…
 * in the same JSON shape ({"paths": [{"distance": m, "time": ms, "points": {"type": "LineString",
 * "coordinates": [[lon, lat], …]}}]}). The route is computed from the two points: a line of evenly
 * spaced points between them, its length along the earth's surface, and the time to ride it at
 * [BIKE_SPEED_METRES_PER_SECOND]. A request without a key gets 401, one without two valid points or
 * with another profile 400, each with {"message": …}. Point RouteRepository.routeUrl at [routeUrl];
 * [requests] keeps the query string of each request.
 */
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Collections
import java.util.Locale
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.roundToLong
import kotlin.math.sin
import kotlin.math.sqrt

class RoutingServer : AutoCloseable {
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    /** Query strings of the requests answered, oldest first. */
    val requests: MutableList<String> = Collections.synchronizedList(ArrayList())

    /** The route endpoint of this server. */
    val routeUrl: String
        get() = "http://127.0.0.1:${server.address.port}/api/1/route"

    init {
        server.createContext("/api/1/route") { exchange -> handle(exchange) }
        server.start()
    }

    override fun close() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val query = exchange.requestURI.rawQuery ?: ""
        requests.add(query)
        val parameters = query.split('&').filter { it.contains('=') }.map {
            val (key, value) = it.split('=', limit = 2)
            key to URLDecoder.decode(value, "UTF-8")
        }
        val points = parameters.filter { it.first == "point" }.mapNotNull { point(it.second) }
        val key = parameters.firstOrNull { it.first == "key" }?.second
        val profile = parameters.firstOrNull { it.first == "profile" }?.second ?: "car"
        val (status, body) = when {
            key.isNullOrBlank() -> 401 to message("Wrong credentials. Register and get a valid API key.")
            points.size != 2 || parameters.count { it.first == "point" } != 2 -> 400 to message("Specify two valid points as point=lat,lon.")
            profile != "bike" -> 400 to message("The requested profile '$profile' does not exist.")
            else -> 200 to route(points[0], points[1])
        }
        val bytes = body.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun point(text: String): Pair<Double, Double>? {
        val parts = text.split(',')
        if (parts.size != 2) return null
        val lat = parts[0].trim().toDoubleOrNull() ?: return null
        val lon = parts[1].trim().toDoubleOrNull() ?: return null
        return if (lat in -90.0..90.0 && lon in -180.0..180.0) lat to lon else null
    }

    private fun route(from: Pair<Double, Double>, to: Pair<Double, Double>): String {
        val line = (0..SEGMENTS).map { i ->
            val f = i.toDouble() / SEGMENTS
            (from.first + (to.first - from.first) * f) to (from.second + (to.second - from.second) * f)
        }
        val distance = line.zipWithNext { a, b -> metres(a, b) }.sum()
        val time = (distance / BIKE_SPEED_METRES_PER_SECOND * 1000).roundToLong()
        val coordinates = line.joinToString(",") { (lat, lon) -> String.format(Locale.US, "[%.6f,%.6f]", lon, lat) }
        return String.format(Locale.US, "{\"paths\":[{\"distance\":%.1f,\"time\":%d,\"points_encoded\":false,", distance, time) +
            "\"points\":{\"type\":\"LineString\",\"coordinates\":[$coordinates]}}],\"info\":{\"copyrights\":[\"local stand-in\"]}}"
    }

    private fun message(text: String) = "{\"message\":\"$text\"}"

    companion object {
        /** Riding speed for the route's time: 18 km/h. */
        const val BIKE_SPEED_METRES_PER_SECOND = 5.0
        private const val SEGMENTS = 10
        private const val EARTH_RADIUS_M = 6_371_000.0

        /** Great-circle distance in metres (haversine). */
        fun metres(a: Pair<Double, Double>, b: Pair<Double, Double>): Double {
            val lat1 = Math.toRadians(a.first)
            val lat2 = Math.toRadians(b.first)
            val dLat = lat2 - lat1
            val dLon = Math.toRadians(b.second - a.second)
            val h = sin(dLat / 2) * sin(dLat / 2) + cos(lat1) * cos(lat2) * sin(dLon / 2) * sin(dLon / 2)
            return 2 * EARTH_RADIUS_M * asin(sqrt(h))
        }
    }
}
