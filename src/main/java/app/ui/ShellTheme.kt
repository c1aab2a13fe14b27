package app.ui

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/** `ColorSchemeLocal.current.onSurface` (app.ui5's icon contents): the current colour scheme's onSurface. */
val CompositionLocal<ColorScheme>.onSurface: Color
    @Composable @ReadOnlyComposable get() = current.onSurface

/** `ColorSchemeLocal.current.onSurfaceVariant`, as onSurface. */
val CompositionLocal<ColorScheme>.onSurfaceVariant: Color
    @Composable @ReadOnlyComposable get() = current.onSurfaceVariant

/** `ColorSchemeLocal.current.mutedText`: the theme's muted (secondary) text colour, ColorScheme.muted. */
val CompositionLocal<ColorScheme>.mutedText: Color
    @Composable @ReadOnlyComposable get() = current.muted

/**
 * material3's determinate LinearProgressIndicator; [color] and [trackColor] are packed colours, 0
 * (as the download dialog passes them) keeping the indicator's default colours.
 */
@Composable
fun ProgressBar(progress: () -> Float, modifier: Modifier, color: Long, trackColor: Long) =
    LinearProgressIndicator(
        progress = progress,
        modifier = modifier,
        color = if (color == 0L) ProgressIndicatorDefaults.linearColor else Color(color.toULong()),
        trackColor = if (trackColor == 0L) ProgressIndicatorDefaults.linearTrackColor else Color(trackColor.toULong()),
    )
