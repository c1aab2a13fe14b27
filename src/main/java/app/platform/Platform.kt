// Bridge: compose-ui composition locals under the invented names.
package app.platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Exposes compose-ui's density, layout-direction and font-resolver locals under plain field names.
 * Reading one inside a composition yields the value provided nearest above, as with any
 * CompositionLocal.
 */
object CompositionLocals {
    @JvmField val density: ProvidableCompositionLocal<Density> = LocalDensity
    @JvmField val layoutDirection: ProvidableCompositionLocal<LayoutDirection> = LocalLayoutDirection
    @JvmField val fontFamilyResolver: ProvidableCompositionLocal<FontFamily.Resolver> = LocalFontFamilyResolver
}
