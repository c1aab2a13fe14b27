package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.data.ThemeMode
import app.theme.AppThemeSpecs
import app.ui.DashboardContent
import app.ui5.TextButtonLabel as ButtonLabelContent
import com.zaltetor.app.MainActivity

internal class ThemeWrapperContent(
    private val activityOrOnClick: Any?,
    private val showHeader: Boolean,
    private val enabled: Boolean,
    private val kind: Int
) {
    @Composable
    operator fun invoke() {
        if (kind == 0) {
            val h = activityOrOnClick as MainActivity
            // Preferences are read on every recomposition of this content.
            val prefs = h.getSharedPreferences("theme_prefs", 0)
            val mode = prefs.getInt("theme_mode", 0)
            // An out-of-range stored index falls back to SYSTEM. When nothing is stored, index 0
            // selects the first entry.
            val u = if (mode in ThemeMode.entries.indices) ThemeMode.entries[mode] else ThemeMode.SYSTEM
            // High contrast applies only when both flags are true.
            AppThemeSpecs.ThemedSurface(
                u, showHeader && enabled, O.f_2.b(currentComposer, -1370712340, DashboardContent(h, showHeader)), currentComposer, 0
            )
        } else {
            // This branch requires activityOrOnClick to be a () -> Unit.
            D.L_2.k(
                activityOrOnClick as () -> Unit, null, true, null, null, null, null,
                ButtonLabelContent(showHeader, enabled)
            )
        }
    }
}
