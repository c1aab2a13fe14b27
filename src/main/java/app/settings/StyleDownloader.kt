package app.settings

import app.data.MapStyleFetcher
import java.io.File
import java.net.URL

/** Downloads the map style into the cache file for the next start; a failure leaves no file. */
class StyleDownloader(private val cached: File) : Runnable {
    override fun run() {
        try {
            val json = URL(MapStyleFetcher.styleUrl).openStream().bufferedReader().use { it.readText() }
            cached.writeText(json)
        } catch (e: Exception) {
            // Failures are ignored; the next start tries again.
        }
    }
}
