package app.data

import android.content.Context
import java.io.File
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MapStyleFetcher(private val context: Context) {
    companion object {
        /** The map style; runs and tests point it at a local server. */
        @JvmField
        var styleUrl = "https://tiles.openfreemap.org/styles/liberty"
    }

    /**
     * Overwrites map_style.json in the cache directory; any failure leaves the previous file
     * untouched.
     */
    suspend fun fetchAndCacheStyle() = withContext(Dispatchers.IO) {
        try {
            val url = URL(styleUrl)
            val json = url.openStream().bufferedReader().use { it.readText() }
            // Written beside it first, so a failed write leaves the cached file whole.
            val partial = File(context.cacheDir, "map_style.json.part")
            partial.writeText(json)
            partial.renameTo(File(context.cacheDir, "map_style.json"))
        } catch (e: Exception) {
            // Failures are ignored.
        }
    }
}
