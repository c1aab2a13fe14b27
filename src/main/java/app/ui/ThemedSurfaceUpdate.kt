/*
 * Recomposes AppThemeSpecs.ThemedSurface with the theme, contrast flag and content saved at
 * construction, so its restart scope can redraw the surface.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import app.bridge.JInternals
import app.data.ThemeMode
import app.theme.AppThemeSpecs

/** Restart lambda of AppThemeSpecs.ThemedSurface: composes it again with the same arguments. */
class ThemedSurfaceUpdate(
    private val theme: ThemeMode,
    private val isHighContrast: Boolean,
    private val content: ComposableLambda,
    private val changed: Int,
) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, changedArg: Int): Any? {
        // Bit 0 is ORed into the saved flags before updateChangedFlags, and changedArg is not
        // read.
        AppThemeSpecs.ThemedSurface(theme, isHighContrast, content, composer, JInternals.updateChangedFlags(changed or 1))
        return Unit
    }
}
