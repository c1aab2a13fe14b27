/*
 * Stand-in for the Open-Meteo forecast API (https://api.open-meteo.com/v1/forecast), the weather
 * server that app.weather.WeatherFetcher calls. A local HTTP server on 127.0.0.1 that answers
 * GET /v1/forecast?latitude=…&longitude=…&current=temperature_2m,weather_code,wind_speed_10m in the
 * same JSON shape ({"current": {"temperature_2m": …, "weather_code": …, "wind_speed_10m": …}, …}).
 * The values are computed from the position and the time of the request: temperature from
 * latitude, season and local solar time; wind and a WMO weather code from position and hour.
 * A missing or out-of-range position, or an unknown variable, gets HTTP 400 with
 * {"error": true, "reason": …}. Point WeatherFetcher.forecastUrl at [forecastUrl].
 */
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin

class WeatherServer : AutoCloseable {
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    /** The forecast endpoint of this server. */
    val forecastUrl: String
        get() = "http://127.0.0.1:${server.address.port}/v1/forecast"

    init {
        server.createContext("/v1/forecast") { exchange -> handle(exchange) }
        server.start()
    }

    override fun close() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val query = (exchange.requestURI.rawQuery ?: "").split('&').filter { it.contains('=') }.associate {
            val (key, value) = it.split('=', limit = 2)
            key to URLDecoder.decode(value, "UTF-8")
        }
        val latitude = query["latitude"]?.toDoubleOrNull()
        val longitude = query["longitude"]?.toDoubleOrNull()
        val variables = query["current"]?.split(',')?.filter { it.isNotEmpty() } ?: emptyList()
        val unknown = variables.firstOrNull { it !in UNITS }
        val (status, body) = when {
            latitude == null || latitude < -90 || latitude > 90 -> 400 to error("Latitude must be in range of -90 to 90°.")
            longitude == null || longitude < -180 || longitude > 180 -> 400 to error("Longitude must be in range of -180 to 180°.")
            unknown != null -> 400 to error("Cannot initialize WeatherVariable from invalid String value $unknown.")
            else -> 200 to forecast(latitude, longitude, variables, System.currentTimeMillis())
        }
        val bytes = body.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun error(reason: String) = "{\"error\":true,\"reason\":\"$reason\"}"

    private fun forecast(latitude: Double, longitude: Double, variables: List<String>, timeMillis: Long): String {
        val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.ROOT).apply { this.timeInMillis = timeMillis }
        // The current value stands for the quarter hour it falls in.
        utc.set(Calendar.MINUTE, utc.get(Calendar.MINUTE) / 15 * 15)
        val utcHours = utc.get(Calendar.HOUR_OF_DAY) + utc.get(Calendar.MINUTE) / 60.0
        val solarHour = ((utcHours + longitude / 15.0) % 24.0 + 24.0) % 24.0
        val dayOfYear = utc.get(Calendar.DAY_OF_YEAR)
        val latRad = latitude * PI / 180.0
        // Summer peaks near day 200 in the north and near day 17 in the south.
        val season = cos(2 * PI * (dayOfYear - 200) / 365.0) * (if (latitude >= 0) 1 else -1)
        val temperature = 27 * cos(latRad) - 3 + 12 * abs(sin(latRad)) * season + 5 * sin(2 * PI * (solarHour - 9) / 24)
        val wind = 6 + 14 * abs(sin(latitude * 0.7 + longitude * 0.3 + utcHours / 3))
        val clouds = (sin(latitude * 1.3) + cos(longitude * 0.9) + sin(2 * PI * utcHours / 24 + latitude)) / 3
        val code = when {
            clouds < -0.3 -> 0
            clouds < -0.1 -> 1
            clouds < 0.05 -> 2
            clouds < 0.2 -> 3
            clouds < 0.3 -> 45
            clouds < 0.45 -> if (temperature < 0) 71 else 61
            clouds < 0.65 -> if (temperature < 0) 85 else 80
            else -> if (temperature > 10) 95 else 3
        }
        val values = mapOf(
            "temperature_2m" to String.format(Locale.ROOT, "%.1f", temperature),
            "weather_code" to code.toString(),
            "wind_speed_10m" to String.format(Locale.ROOT, "%.1f", (wind * 10).roundToInt() / 10.0)
        )
        val time = String.format(
            Locale.ROOT, "%04d-%02d-%02dT%02d:%02d", utc.get(Calendar.YEAR), utc.get(Calendar.MONTH) + 1,
            utc.get(Calendar.DAY_OF_MONTH), utc.get(Calendar.HOUR_OF_DAY), utc.get(Calendar.MINUTE)
        )
        val units = variables.joinToString("") { ",\"$it\":\"${UNITS[it]}\"" }
        val current = variables.joinToString("") { ",\"$it\":${values[it]}" }
        return String.format(Locale.ROOT, "{\"latitude\":%.4f,\"longitude\":%.4f,", latitude, longitude) +
            "\"generationtime_ms\":0.1,\"utc_offset_seconds\":0,\"timezone\":\"GMT\",\"timezone_abbreviation\":\"GMT\"," +
            "\"current_units\":{\"time\":\"iso8601\",\"interval\":\"seconds\"$units}," +
            "\"current\":{\"time\":\"$time\",\"interval\":900$current}}"
    }

    private companion object {
        val UNITS = mapOf("temperature_2m" to "°C", "weather_code" to "wmo code", "wind_speed_10m" to "km/h")
    }
}
