/*
 * Applies each span to a bare TextPaint and reads back the paint field it changes, going through
 * both the draw-state and the measure-state paths.
 */
package app.text.spans

import android.graphics.Typeface
import android.text.TextPaint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SpansTest {
    private fun paint(size: Float = 16f) = TextPaint().apply { textSize = size }

    @Test
    fun letterSpacingSpansSetEmsOnThePaint() {
        val em = paint().also { LetterSpacingSpan(0.25f).updateDrawState(it) }
        assertEquals(0.25f, em.letterSpacing, 1e-6f)
        val px = paint(16f).also { PxLetterSpacingSpan(2f).updateMeasureState(it) }
        // 2 px on 16 px text is 2 / 16 = 0.125 em.
        assertEquals(0.125f, px.letterSpacing, 1e-6f)
        // a zero text size keeps the spacing the paint had
        val zero = paint(0f).also { it.letterSpacing = 0.5f; PxLetterSpacingSpan(2f).updateDrawState(it) }
        assertEquals(0.5f, zero.letterSpacing, 1e-6f)
    }

    @Test
    fun baselineShiftAndSkew() {
        val p = paint()
        // Ascent is negative, so half of it, rounded up, is an upward shift.
        val expected = Math.ceil((p.ascent() * 0.5f).toDouble()).toInt()
        BaselineSkewSpan(0.5f, 0).updateDrawState(p)
        assertEquals(expected, p.baselineShift)
        // With 1 as the second argument the span is expected to turn the paint's skew of -0.25
        // into 0.25.
        val s = paint().also { it.textSkewX = -0.25f; BaselineSkewSpan(0.5f, 1).updateMeasureState(it) }
        assertEquals(0.25f, s.textSkewX, 1e-6f)
    }

    @Test
    fun fontSpanSetsFeaturesOrTypeface() {
        val f = paint().also { FontSpan(0, "smcp").updateDrawState(it) }
        // A first argument of 0 takes a feature string; 1 takes a Typeface, checked by identity.
        assertEquals("smcp", f.fontFeatureSettings)
        val t = paint().also { FontSpan(1, Typeface.MONOSPACE).updateMeasureState(it) }
        assertSame(Typeface.MONOSPACE, t.typeface)
    }
}
