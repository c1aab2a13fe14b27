package app.settings

import app.data.MapStyleFetcher
import java.io.File
import java.net.URL

/** Downloads the map style into the cache file for the next start; a failure leaves no file. */
class StyleDownloader(private val cached: File) : Runnable {
    override fun run() {
        try {
            val json = URL(MapStyleFetcher.styleUrl).openStream().bufferedReader().use { it.readText() }
            // Written beside it first, so a failed write leaves no partial style behind.
            val partial = File(cached.path + ".part")
            partial.writeText(json)
            partial.renameTo(cached)
        } catch (e: Exception) {
            // Failures are ignored; the next start tries again.
        }
    }
}
