package app.text.spans;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * A MetricAffectingSpan that, for kind 0, shifts the baseline via TextPaint.baselineShift
 * by a fraction of the ascent and otherwise adds a skewX value for slanting glyphs.
 */
public final class BaselineSkewSpan extends MetricAffectingSpan {

    public final float scale;
    public final int kind;

    public BaselineSkewSpan(float scale, int flag) {
        this.kind = flag;
        this.scale = scale;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
    	// Any kind other than 0 adds scale to the paint's current skew.
    	switch(kind) {
    		case 0: /*baselineShift*/ {
    			float delta = tp.ascent() * scale;
    			// ascent() is negative, so a positive scale raises the text; ceil rounds toward
    			// zero: ascent -20 at scale 0.33 gives -6.6, stored as -6.
    			tp.baselineShift += (int) Math.ceil(delta);
    		}
    		break;
    		default: {
    			tp.setTextSkewX(tp.getTextSkewX() + scale);
    		}
    	}
    }
    
    @Override
    public void updateMeasureState(TextPaint tp) {
    	switch(kind) {
    		case 0: /*baselineShift*/ {
    			float delta = tp.ascent() * scale;
    			tp.baselineShift += (int) Math.ceil(delta);
    		}
    		break;
	    	default: {
	    		tp.setTextSkewX(tp.getTextSkewX() + scale);
	    	}
        }
    }
}
