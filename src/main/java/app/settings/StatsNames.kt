// R8 member names on real material3/ui types read by the ride cards of this package (by the order of
// the types' constructor/companion fields; the same letters other decompiled files use).
package app.settings

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** ColorScheme.onPrimaryContainer */
internal val ColorScheme.d: Color get() = onPrimaryContainer

/** ColorScheme.onSurfaceVariant */
internal val ColorScheme.s: Color get() = onSurfaceVariant

/** ColorScheme.error */
internal val ColorScheme.w: Color get() = error

/** Typography.titleSmall */
internal val Typography.i: TextStyle get() = titleSmall

/** FontWeight.Bold */
internal val FontWeight.Companion.l: FontWeight get() = Bold
