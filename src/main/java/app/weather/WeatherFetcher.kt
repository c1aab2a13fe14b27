/*
 * Fetches current weather for one coordinate pair over HTTP and maps the JSON reply to
 * WeatherData. fetch builds the query on the shared forecastUrl, reads the body, and hands it to
 * parseWeather; any exception on the way, including a missing JSON field, makes fetch return null.
 */
package app.weather

import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

class WeatherFetcher(private val latitude: Double, private val longitude: Double) {

    companion object {
        /** The forecast endpoint; runs and tests point it at a local server. */
        @JvmField
        var forecastUrl = "https://api.open-meteo.com/v1/forecast"
    }

    fun fetch(): WeatherData? {
        return try {
            val urlStr = "$forecastUrl?latitude=$latitude&longitude=$longitude" +
                         "&current=temperature_2m,weather_code,wind_speed_10m"

            val url = URL(urlStr)
            with(url.openConnection() as HttpURLConnection) {
                connectTimeout = 5000
                readTimeout = 5000
                requestMethod = "GET"

                // disconnect sits in finally so the connection is released even when reading the
                // body throws.
                val response = try { inputStream.bufferedReader().readText() } finally { disconnect() }

                parseWeather(response)
            }
        } catch (e: Exception) {
            null
        }
    }

    private fun parseWeather(response: String): WeatherData {
        val json = JSONObject(response)
        val current = json.getJSONObject("current")

        return WeatherData(
            current.getInt("weather_code"),
            current.getDouble("temperature_2m").toFloat(),
            current.getDouble("wind_speed_10m").toFloat()
        )
    }
}
