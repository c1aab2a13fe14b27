package app.ui

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/** `ColorSchemeLocal.current.onSurface` (app.ui5's icon contents): the current colour scheme's onSurface. */
val CompositionLocal<ColorScheme>.onSurface: Color
    @Composable @ReadOnlyComposable get() = current.onSurface

/** `ColorSchemeLocal.current.onSurfaceVariant`, as onSurface. */
val CompositionLocal<ColorScheme>.onSurfaceVariant: Color
    @Composable @ReadOnlyComposable get() = current.onSurfaceVariant
