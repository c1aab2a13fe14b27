/*
 * Sets every line to a target height and splits the added or removed space between ascent and
 * descent by topRatio. The first line can keep the font's own ascent and the last line its own
 * descent when trimming is on. The split is computed on the first chooseHeight call and cached in
 * the fields, and later calls only copy the cached values into the metrics.
 */
package app.text.spans;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

/**
 * LineHeightSpan with support of trimming lines from the edges(ascent and descent)
 */
public final class LineHeightStyleSpan implements LineHeightSpan {

    public final float lineHeight;
    /**
     * End offset of the text; a line whose end equals it is treated as the last line.
     */
    public final int endIndex;
    public final float topRatio;
    public final boolean trimFirstLine;
    public final boolean trimLastLine;
    public int cachedAscentTop;
    public int cachedAscentBottom;
    public int cachedDescentBottom;
    public int cachedDescentTop;
    public int topExtra;
    public int bottomExtra;

    public LineHeightStyleSpan(float lineHeight,
    		int endIndex,
    		boolean trimFirstLine,
    		boolean trimLastLine,
    		float topRatio) {
		this.lineHeight = lineHeight;
        this.endIndex = endIndex;
        this.trimFirstLine = trimFirstLine;
        this.trimLastLine = trimLastLine;
        this.topRatio = topRatio;
        this.cachedAscentTop = Integer.MIN_VALUE;
        this.cachedAscentBottom = Integer.MIN_VALUE;
        this.cachedDescentBottom = Integer.MIN_VALUE;
        this.cachedDescentTop = Integer.MIN_VALUE;
        // -1 is the only value allowed outside [0..1]; it asks chooseHeight to derive the ratio
        // from the font's own ascent share.
        if (!((0f <= topRatio && topRatio <= 1f) || (topRatio == -1f))) {
            throw new IllegalStateException(
                    "topRatio should be in [0..1] range or -1"
            );
        }
    }

    @Override
	public void chooseHeight(CharSequence text,
			int start,
            int end,
            int spanstartv,
            int v,
            Paint.FontMetricsInt fm) {
        final int fmDescent = fm.descent;
        final int fmAscent = fm.ascent;
        final int fmHeight = fmDescent - fmAscent;
        /*lines without height keep their metrics*/
        if (fmHeight <= 0) {
        	return;
        }
        boolean firstLine = start == 0;
        boolean lastLine = end == endIndex;
        boolean trimLastLine = this.trimLastLine;
        boolean trimFirstLine = this.trimFirstLine;
        /*a line that is both first and last keeps its metrics when both edges are trimmed*/
        if ((firstLine && lastLine) && (trimFirstLine && trimLastLine)) {
            return;
        }
        // Integer.MIN_VALUE marks "not yet computed", so the metrics of the first line seen decide
        // the values for every later line, even if a later line's font metrics differ.
        if (cachedAscentTop == Integer.MIN_VALUE) {
	        final int expectedHeight = (int) Math.ceil(lineHeight);
            final int heightDiff = expectedHeight - fmHeight;
            var binaryTopRatio = topRatio;
            if (binaryTopRatio == -1f) {
                binaryTopRatio = Math.abs((float) fm.ascent) / (fm.descent - fm.ascent);
            }
            /*split the height difference between top and bottom by the ratio*/
            int descentExtra = (heightDiff <= 0) ?
	            (int) Math.ceil(binaryTopRatio * heightDiff) :
	            (int) Math.ceil((1 - binaryTopRatio) * heightDiff);
            int ascent, descent;
            descent = fm.descent + descentExtra;
            ascent = descent - expectedHeight;
            this.cachedDescentBottom = descent;
            this.cachedAscentBottom = ascent;
            /*trimmed edges keep the font's own ascent and descent*/
            ascent = (trimFirstLine) ? fm.ascent : ascent;
            descent = (trimLastLine) ? fm.descent : descent;
            this.cachedAscentTop = ascent;
            this.cachedDescentTop = descent;
            // These become the space added above the first line and below the last line. In the
            // example, an untrimmed top gives -8 - (-13) = 5, and a trimmed top gives 0.
            ascent = fm.ascent - ascent;
            descent = descent - fm.descent;
            this.topExtra = ascent;
            this.bottomExtra = descent;
        }
        // A middle line takes the plain bottom values. Only the first line can take the trimmed
        // ascent, and only the last line can take the trimmed descent.
        fm.ascent = (firstLine) ? cachedAscentTop : cachedAscentBottom;
        fm.descent = (lastLine) ? cachedDescentTop : cachedDescentBottom;
    }
}
