/*
 * Checks that SpannedTextBuilder carries span styles, paragraph styles and string annotations to
 * wherever each appended piece lands, clipped to the slice appended, and that SpanUtils.clipRanges
 * cuts ranges to a window and rebases them to its start.
 */
package app.text.span

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SpannedTextBuilderTest {
    private val bold = SpanStyle(fontWeight = FontWeight.Bold)
    private val centred = ParagraphStyle(textAlign = TextAlign.Center)
    // "hello world": bold 0..5, paragraph 0..11, annotation "tag" 6..11
    private val source = buildAnnotatedString {
        withStyle(centred) {
            withStyle(bold) { append("hello") }
            append(" ")
            pushStringAnnotation("tag", "w"); append("world"); pop()
        }
    }

    @Test
    fun appendsKeepTheirSpansAtTheirNewPlace() {
        val builder = SpannedTextBuilder(SpanUtils.EMPTY)
        builder.append("> ")
        // Offset 2 shifts every range by 2: bold 2..7, paragraph 2..13, tag 8..13.
        builder.append(source)            // whole text at offset 2
        // Slice 3..9: bold 0..5 clips to 3..5, rebases to 0..2 and lands at 13..15; the paragraph
        // becomes 13..19; the tag 6..11 clips to 6..9 and lands at 16..19.
        builder.append(source, 3, 9)      // "lo wor" at offset 13, ranges clipped to the slice
        // An empty slice adds neither text nor a zero-length range.
        builder.append(source, 4, 4)      // empty slice: nothing
        builder.append('!')
        val built = builder.build()

        assertEquals("> hello worldlo wor!", built.text)
        assertEquals(listOf(AnnotatedString.Range(bold, 2, 7), AnnotatedString.Range(bold, 13, 15)), built.spanStyles)
        assertEquals(listOf(AnnotatedString.Range(centred, 2, 13), AnnotatedString.Range(centred, 13, 19)), built.paragraphStyles)
        assertEquals(
            listOf(AnnotatedString.Range("w", 8, 13, "tag"), AnnotatedString.Range("w", 16, 19, "tag")),
            built.getStringAnnotations("tag", 0, built.length)
        )
    }

    @Test
    fun clipRangesRebasesToTheWindowAndDropsTheRest() {
        val ranges = listOf(AnnotatedString.Range(bold, 5, 10, "a"), AnnotatedString.Range(bold, 0, 2, "b"))
        // Window 3..8: a at 5..10 clips to 5..8 and rebases to 2..5; b at 0..2 ends before the
        // window and is dropped.
        assertEquals(listOf(AnnotatedString.Range(bold, 2, 5, "a")), SpanUtils.clipRanges(ranges, 3, 8))
        // In window 2..3 nothing overlaps (b ends exactly at 2), and the result is null, not an
        // empty list.
        assertEquals(null, SpanUtils.clipRanges(ranges, 2, 3))
        // A window whose start is past its end is expected to throw.
        assertEquals(true, runCatching { SpanUtils.clipRanges(ranges, 4, 3) }.isFailure)
    }
}
