package app.settings

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/** The text scale (`fontsize_prefs/font_scale`, 1 = normal) that the root content provides to the screens. */
object FontScaleLocal {
    @JvmField
    val fontScale: ProvidableCompositionLocal<Float> = compositionLocalOf { 1f }
}
