/*
 * Applies one font setting to the paint. Kind 0 sets a font feature settings string, and any other
 * kind sets a typeface, so value must hold the type that matches kind.
 */
package app.text.spans;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontSpan extends MetricAffectingSpan {

	public final int kind;
	public final Object value;
    
    public FontSpan(int flag, Object object) {
    	this.kind = flag;
    	this.value = object;
    }

    /**
     * The same branch runs in updateMeasureState, so text is measured with the font it is drawn
     * with. A value of the wrong type for its kind throws ClassCastException in either pass.
     */
    @Override
    public void updateDrawState(TextPaint paint) {
    	switch (kind) {
            case 0 /*font feature settings*/:  {
            	paint.setFontFeatureSettings((String) this.value);
            }
            break;
            default: {
            	paint.setTypeface((Typeface) this.value);
            }
    	}
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
    	switch (kind) {
            case 0 /*font feature settings*/:  {
            	paint.setFontFeatureSettings((String) this.value);
            }
            break;
            default: {
            	paint.setTypeface((Typeface) this.value);
            }
    	}
    }
}
