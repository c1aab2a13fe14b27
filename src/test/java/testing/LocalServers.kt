package testing

import app.data.MapStyleFetcher
import app.data.RouteRepository
import app.weather.WeatherFetcher
import org.junit.rules.ExternalResource
import standin.RoutingServer
import standin.StyleServer
import standin.WeatherServer

/** Points the app's weather, routing and map-style settings at the local stand-in servers while a test runs. */
class LocalServers : ExternalResource() {
    private val servers = mutableListOf<AutoCloseable>()

    override fun before() {
        WeatherFetcher.forecastUrl = WeatherServer().also { servers += it }.forecastUrl
        RouteRepository.routeUrl = RoutingServer().also { servers += it }.routeUrl
        MapStyleFetcher.styleUrl = StyleServer().also { servers += it }.styleUrl
    }

    override fun after() = servers.forEach { it.close() }
}
