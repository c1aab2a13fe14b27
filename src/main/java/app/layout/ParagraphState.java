package app.layout;

import A0.j;

import H0.b_2;
import H0.l_2;

import app.ui3.e_2;

import app.text.span.A;

/**
 * Layout inputs together with the style resolved from them; the two cached values start as NaN.
 */
public final class ParagraphState {

    public ParagraphState(
            l_2 style,
            A spanStyle,
            b_2 fontResourceLoader,
            j platformTextDirectionHeuristic) {
        this.style = style;
        this.paragraphStyle = spanStyle;
        this.fontFamilyResolver = fontResourceLoader;
        this.platformTypography = platformTextDirectionHeuristic;
        // Resolved once from spanStyle and style at construction; it is not recomputed afterwards.
        this.measuredStyle =
                e_2.h(spanStyle, style);
        // NaN means not yet measured; test with Float.isNaN, because NaN never equals itself.
        this.cachedWidth = Float.NaN;
        this.cachedHeight = Float.NaN;
    }

    public final l_2 style;
    public final A paragraphStyle;

    public final b_2 fontFamilyResolver;

    public final j platformTypography;

    public final A measuredStyle;

    public float cachedWidth;

    public float cachedHeight;
    
    public static ParagraphState defaultInstance;
}
