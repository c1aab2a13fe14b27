package app.data

import android.content.Context
import java.io.File
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MapStyleFetcher(private val context: Context) {
    /**
     * Overwrites map_style.json in the cache directory; any failure leaves the previous file
     * untouched.
     */
    suspend fun fetchAndCacheStyle() = withContext(Dispatchers.IO) {
        try {
            val url = URL("https://tiles.openfreemap.org/styles/liberty")
            val json = url.openStream().bufferedReader().use { it.readText() }
            val file = File(context.cacheDir, "map_style.json")
            file.writeText(json)
        } catch (e: Exception) {
            // Failures are ignored.
        }
    }
}
