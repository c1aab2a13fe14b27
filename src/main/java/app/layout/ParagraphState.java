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
            LayoutDirection layoutDirection,
            TextStyle inputTextStyle,
            Density density,
            FontFamily.Resolver fontFamilyResolver) {
        this.layoutDirection = layoutDirection;
        this.inputTextStyle = inputTextStyle;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
        // Resolved once at construction; it is not recomputed afterwards.
        this.resolvedStyle =
                TextStyleKt.resolveDefaults(inputTextStyle, layoutDirection);
        // NaN means not yet measured; test with Float.isNaN, because NaN never equals itself.
        this.cachedWidth = Float.NaN;
        this.cachedHeight = Float.NaN;
    }

    public final LayoutDirection layoutDirection;
    public final TextStyle inputTextStyle;

    public final Density density;

    public final FontFamily.Resolver fontFamilyResolver;

    public final TextStyle resolvedStyle;

    public float cachedWidth;

    public float cachedHeight;
    
    public static ParagraphState defaultInstance;
}
