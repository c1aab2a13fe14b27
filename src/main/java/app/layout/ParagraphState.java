package app.layout;

import androidx.compose.ui.text.font.FontFamily;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.ui.text.TextStyleKt;

import androidx.compose.ui.text.TextStyle;

/**
 * Layout inputs together with the style resolved from them; the two cached values start as NaN.
 */
public final class ParagraphState {

    public ParagraphState(
            LayoutDirection style,
            TextStyle spanStyle,
            Density fontResourceLoader,
            FontFamily.Resolver platformTextDirectionHeuristic) {
        this.style = style;
        this.paragraphStyle = spanStyle;
        this.fontFamilyResolver = fontResourceLoader;
        this.platformTypography = platformTextDirectionHeuristic;
        // Resolved once from spanStyle and style at construction; it is not recomputed afterwards.
        this.measuredStyle =
                TextStyleKt.resolveDefaults(spanStyle, style);
        // NaN means not yet measured; test with Float.isNaN, because NaN never equals itself.
        this.cachedWidth = Float.NaN;
        this.cachedHeight = Float.NaN;
    }

    public final LayoutDirection style;
    public final TextStyle paragraphStyle;

    public final Density fontFamilyResolver;

    public final FontFamily.Resolver platformTypography;

    public final TextStyle measuredStyle;

    public float cachedWidth;

    public float cachedHeight;
    
    public static ParagraphState defaultInstance;
}
