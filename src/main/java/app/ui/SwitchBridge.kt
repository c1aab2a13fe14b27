// Bridge: theme pieces and text-field magnifier lambdas under the names the app.ui code gives them.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package app.ui

import androidx.compose.foundation.magnifier
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.animatedSelectionMagnifier
import androidx.compose.foundation.text.selection.calculateSelectionMagnifierCenterAndroid
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize

typealias ThemeHolder = androidx.compose.material3.Typography

/** LocalTypography */
val ThemeKey: ProvidableCompositionLocal<ThemeHolder> = androidx.compose.material3.LocalTypography

/** The theme's title style (titleMedium). */
val ThemeHolder.titleStyle: TextStyle get() = titleMedium
/** The theme's body style (bodyMedium). */
val ThemeHolder.bodyStyle: TextStyle get() = bodyMedium
/** Muted (secondary) text colour: material3's onSurfaceVariant. */
val ColorScheme.muted: Color get() = onSurfaceVariant

/**
 * Merged lambda; kind 17 (the only one the code builds) is the text field magnifier's centre:
 * calculateSelectionMagnifierCenterAndroid(manager, the magnifier's size in [size]).
 */
class IndexedLambda(val manager: TextFieldSelectionManager, val kind: Int, val size: MutableState<Any?>) : () -> Offset {
    override fun invoke(): Offset = calculateSelectionMagnifierCenterAndroid(manager, size.value as IntSize)
}

/**
 * Merged lambda; kind 5 (the only one the code builds) is the text field magnifier's composed
 * factory: the animated selection magnifier around [center], the platform magnifier reporting its
 * size to [onSizeChanged].
 */
class DensityLambda(val center: () -> Offset, val kind: Int, val onSizeChanged: (Any?) -> Unit) :
    (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        modifier.animatedSelectionMagnifier(center) { sourceCenter ->
            Modifier.magnifier(sourceCenter = { sourceCenter() }, onSizeChanged = { size: DpSize -> onSizeChanged(size) })
        }
}
