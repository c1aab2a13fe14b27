/*
 * Stand-in for the OpenFreeMap style server (https://tiles.openfreemap.org/styles/liberty), from
 * which the map screen loads its MapLibre style (RouteMapReadyCallback, StyleDownloader,
 * app.data.MapStyleFetcher). A local HTTP server on 127.0.0.1 (a free port) that answers
 * GET /styles/<name> with a minimal valid MapLibre style JSON of that name (version 8, no tile
 * sources, one background layer); other paths get 404. Point MapStyleFetcher.styleUrl at
 * [styleUrl].
 */
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

class StyleServer : AutoCloseable {
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    /** The URL of the "liberty" style on this server. */
    val styleUrl: String
        get() = "http://127.0.0.1:${server.address.port}/styles/liberty"

    init {
        server.createContext("/styles/") { exchange -> handle(exchange) }
        server.start()
    }

    override fun close() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val name = exchange.requestURI.path.removePrefix("/styles/")
        val valid = name.isNotEmpty() && name.all { it.isLetterOrDigit() || it == '-' || it == '_' }
        val body = if (valid) {
            "{\"version\":8,\"name\":\"$name\",\"sources\":{},\"layers\":[" +
                "{\"id\":\"background\",\"type\":\"background\",\"paint\":{\"background-color\":\"#f2efe9\"}}]}"
        } else {
            "{\"message\":\"Style not found\"}"
        }
        val bytes = body.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(if (valid) 200 else 404, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
