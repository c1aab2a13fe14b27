package app.data

import android.content.Context
import androidx.room.withTransaction
import com.zaltetor.app.data.AppDatabase
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import org.maplibre.android.geometry.LatLng

/**
 * Routes for the map screen, from the GraphHopper routing API; and the backup of the rides: every
 * bike with its maintenance parts, and every saved ride, as one JSON document that [importJson]
 * reads back.
 *
 * ```
 * {"version":1,
 *  "bikes":[{"id":..,"name":..,"model":..,"type":..,"acquisitionDate":..,"notes":..,"isDefault":..,
 *            "parts":[{"name":..,"componentType":..,"lifespanKm":..,"usedKm":..,"installDate":..,"notes":..}]}],
 *  "rides":[{"timestamp":..,"totalDistance":..,"maxSpeed":..,"avgSpeed":..,"durationSeconds":..,
 *            "trailData":..(absent when none),"bikeId":..(absent when none)}]}
 * ```
 */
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

    /** Compiled as `load` (its continuation is ExportJsonContinuation). */
    @JvmName("load")
    suspend fun exportJson(context: Context): String {
        val db = AppDatabase.getInstance(context)
        val parts = db.maintenancePartDao().observeAll().first()
        val bikes = JSONArray()
        for (bike in db.bikeDao().observeBikes().first()) {
            val bikeParts = JSONArray()
            for (part in parts) {
                if (part.bikeId != bike.id) continue
                bikeParts.put(
                    JSONObject()
                        .put("name", part.name)
                        .put("componentType", part.componentType)
                        .put("lifespanKm", part.lifespanKm.toDouble())
                        .put("usedKm", part.usedKm.toDouble())
                        .put("installDate", part.installDate)
                        .put("notes", part.notes)
                )
            }
            bikes.put(
                JSONObject()
                    .put("id", bike.id)
                    .put("name", bike.name)
                    .put("model", bike.model)
                    .put("type", bike.type)
                    .put("acquisitionDate", bike.acquisitionDate)
                    .put("notes", bike.notes)
                    .put("isDefault", bike.isDefault)
                    .put("parts", bikeParts)
            )
        }
        val rides = JSONArray()
        for (ride in db.pedalHistoryDao().allPedalHistory.first()) {
            val item = JSONObject()
                .put("timestamp", ride.timestamp)
                .put("totalDistance", ride.totalDistance.toDouble())
                .put("maxSpeed", ride.maxSpeed.toDouble())
                .put("avgSpeed", ride.avgSpeed.toDouble())
                .put("durationSeconds", ride.durationSeconds)
            ride.trailData?.let { item.put("trailData", it) }
            ride.bikeId?.let { item.put("bikeId", it) }
            rides.put(item)
        }
        return JSONObject().put("version", 1).put("bikes", bikes).put("rides", rides).toString()
    }

    /**
     * Adds the backup's bikes, parts and rides to the database, in one transaction: a document
     * that does not parse leaves the database as it was and gives a failure. Rows get new ids;
     * parts and rides follow their bike's new id (a ride whose bike is not in the backup keeps none).
     * Compiled as `process` (its continuation is ImportJsonContinuation).
     */
    @JvmName("process")
    suspend fun importJson(context: Context, json: String): Result<Unit> = runCatching {
        val db = AppDatabase.getInstance(context)
        val root = JSONObject(json)
        db.withTransaction {
            val newIds = HashMap<Long, Long>()
            val bikes = root.optJSONArray("bikes") ?: JSONArray()
            for (index in 0 until bikes.length()) {
                val item = bikes.getJSONObject(index)
                val bike = Bike(
                    0L,
                    item.getString("name"),
                    item.optString("model"),
                    item.optString("type"),
                    item.optLong("acquisitionDate"),
                    item.optString("notes"),
                    item.optBoolean("isDefault"),
                )
                val bikeId = db.bikeDao().insert(bike)
                newIds[item.optLong("id")] = bikeId
                val parts = item.optJSONArray("parts") ?: JSONArray()
                for (p in 0 until parts.length()) {
                    val part = parts.getJSONObject(p)
                    db.maintenancePartDao().insert(
                        MaintenancePart(
                            0L,
                            bikeId,
                            part.getString("name"),
                            part.getString("componentType"),
                            part.getDouble("lifespanKm").toFloat(),
                            part.getDouble("usedKm").toFloat(),
                            part.optLong("installDate"),
                            part.optString("notes"),
                        )
                    )
                }
            }
            val rides = root.optJSONArray("rides") ?: JSONArray()
            for (index in 0 until rides.length()) {
                val item = rides.getJSONObject(index)
                db.pedalHistoryDao().insert(
                    Measurement(
                        0L,
                        item.getLong("timestamp"),
                        item.getDouble("totalDistance").toFloat(),
                        item.getDouble("maxSpeed").toFloat(),
                        item.getDouble("avgSpeed").toFloat(),
                        item.getLong("durationSeconds"),
                        if (item.has("trailData")) item.getString("trailData") else null,
                        if (item.has("bikeId")) newIds[item.getLong("bikeId")] else null,
                    )
                )
            }
        }
    }
}
