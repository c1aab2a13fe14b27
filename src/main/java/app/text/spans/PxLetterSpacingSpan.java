/*
 * Turns a spacing given in pixels into the em value TextPaint expects by dividing it by the text
 * size times the horizontal scale. It does the same in the draw and measure passes.
 */
package app.text.spans;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Divides the given spacing by the scaled text size before handing it to the paint.
 */
public final class PxLetterSpacingSpan extends MetricAffectingSpan {

    public final float letterSpacingPx;
    
    public PxLetterSpacingSpan(float letterSpacingPx) {
		this.letterSpacingPx = letterSpacingPx;
	}

    @Override
    public void updateDrawState(TextPaint textPaint) {
        float fontSize = textPaint.getTextSize();
        float scaleX = textPaint.getTextScaleX();
        float size = fontSize * scaleX;
        // A zero size would make the division give infinity or NaN, so the paint's current spacing
        // is left unchanged. Example: 4 px at text size 16 and scale 1 gives 0.25.
        if (size == 0f) {
        	return;
        }
        textPaint.setLetterSpacing(letterSpacingPx / size);
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        float fontSize = textPaint.getTextSize();
        float sourceWidth = fontSize * textPaint.getTextScaleX();
        if (sourceWidth == 0f) {
        	return;
        }
        textPaint.setLetterSpacing(letterSpacingPx / sourceWidth);
    }
}
