/*
 * Checks two functions of this package against the libraries they match. s0.e_2.h must equal
 * Compose's resolveDefaults for each style and layout direction. parseStatusLine must split an
 * HTTP status line into protocol, code and message, map "ICY" to HTTP/1.0, and throw
 * ProtocolException on the malformed lines listed.
 */
package app.ui3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.sp
import java.net.ProtocolException
import okhttp3.Protocol
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The library functions PedalUiUtils.kt holds answer as the libraries they were copied from. */
@RunWith(RobolectricTestRunner::class)
class PedalUiLibraryPartsTest {
    @Test
    fun resolveDefaultsMatchesUiText() {
        val styles = listOf(
            TextStyle(),
            TextStyle(color = Color.Red, fontSize = 20.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.End,
                textDirection = TextDirection.Content, lineBreak = LineBreak.Paragraph, hyphens = Hyphens.Auto)
        )
        // Two styles, a default one and one with many fields set, times both layout directions
        // gives four comparisons.
        for (style in styles) for (direction in LayoutDirection.entries) {
            assertEquals(androidx.compose.ui.text.resolveDefaults(style, direction), s0.e_2.h(style, direction))
        }
    }

    @Test
    fun statusLineAsOkHttpParsesIt() {
        val line = parseStatusLine("HTTP/1.1 404 Not Found")
        assertEquals(Protocol.HTTP_1_1, line.protocol)
        assertEquals(404, line.code)
        assertEquals("Not Found", line.message)
        // A line that starts with "ICY" and carries only a code still parses, and its protocol
        // reads as HTTP/1.0.
        assertEquals(Protocol.HTTP_1_0, parseStatusLine("ICY 200").protocol)
        // The four rejected lines are an unknown minor version, a non-digit code, a four-digit
        // code and an unknown protocol.
        for (bad in listOf("HTTP/1.2 200 OK", "HTTP/1.1 2x0", "HTTP/1.1 2000", "SPDY 200")) {
            assertThrows(ProtocolException::class.java) { parseStatusLine(bad) }
        }
    }
}
