/*
 * Sets one fixed letter spacing, in the em units TextPaint uses, in both the draw and measure
 * passes, so measured widths match the drawn text.
 */
package app.text.spans;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {

    public final float letterSpacing;
    
    public LetterSpacingSpan(float letterSpacing) {
		this.letterSpacing = letterSpacing;
	}

    @Override
    public void updateDrawState(TextPaint textPaint) {
        textPaint.setLetterSpacing(letterSpacing);
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
    	textPaint.setLetterSpacing(letterSpacing);
    }
}
