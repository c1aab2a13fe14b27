/*
 * Checks that NoProxySelector returns Proxy.NO_PROXY as the only entry for any URI, and refuses a
 * null URI with IllegalArgumentException.
 */
package proxy

import java.net.Proxy
import java.net.URI
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NoProxySelectorTest {
    @Test
    fun everyUriGoesDirectAndNullIsRefused() {
        assertEquals(listOf(Proxy.NO_PROXY), NoProxySelector.instance.select(URI("https://tiles.example/0/0/0.pbf")))
        val e = runCatching { NoProxySelector.instance.select(null) }.exceptionOrNull()
        assertEquals(IllegalArgumentException::class.java, e?.javaClass)
    }
}
