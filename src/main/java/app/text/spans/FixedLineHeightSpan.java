/*
 * Forces each line it covers to one fixed height, rounded up, by scaling the font's descent to
 * that height and placing the ascent the full height above it.
 */
package app.text.spans;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

/**
 * Scales the descent so that every line gets the given height.
 */
public final class FixedLineHeightSpan implements LineHeightSpan {
    
    public final float lineHeight;
    
    public FixedLineHeightSpan(float lineHeight) {
    	this.lineHeight = lineHeight;
        }
    
	@Override
	public void chooseHeight(CharSequence origin, int start, int end, int unused, int unused2, Paint.FontMetricsInt fm) {
		final int height = fm.descent - fm.ascent;
		if (height <= 0) {
			return;
		}
		final int expectedHeight = (int) Math.ceil(lineHeight);
		// Example: ascent -8 and descent 2 give height 10; a lineHeight of 20.4 rounds to 21, so
		// the ratio is 2.1, the descent is ceil(4.2) = 5 and the ascent is 5 - 21 = -16.
		final float ratio = ((expectedHeight * 1.0F) / height);
		final double descent = ((double) fm.descent * ratio);
		fm.descent = (int) Math.ceil(descent);
		fm.ascent = fm.descent - expectedHeight;
	}
 }
