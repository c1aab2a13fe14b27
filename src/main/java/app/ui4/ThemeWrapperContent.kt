/*
 * Kind 0 reads the saved theme mode and wraps the dashboard in a themed surface. Any other kind
 * passes the held lambda and both flags, as a TextButtonLabel, to D.L_2.k. The same fields hold
 * different types per kind.
 */
package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.data.ThemeMode
import app.theme.AppThemeSpecs
import app.ui.DashboardContent
import app.ui5.TextButtonLabel
import com.zaltetor.app.MainActivity

internal class ThemeWrapperContent(
    private val activityOrOnClick: Any?,
    private val dimmingOrCompleted: Boolean,
    private val contrastOrError: Boolean,
    private val kind: Int
) {
    @Composable
    operator fun invoke() {
        if (kind == 0) {
            val activity = activityOrOnClick as MainActivity
            val prefs = activity.getSharedPreferences("theme_prefs", 0)
            // A missing preference gives index 0.
            val mode = prefs.getInt("theme_mode", 0)
            // A stored index outside the enum's range, such as -1, falls back to SYSTEM.
            val themeMode = if (mode in ThemeMode.entries.indices) ThemeMode.entries[mode] else ThemeMode.SYSTEM
            // High contrast applies only when both flags are true.
            AppThemeSpecs.ThemedSurface(
                themeMode, dimmingOrCompleted && contrastOrError, O.f_2.b(currentComposer, -1370712340, DashboardContent(activity, dimmingOrCompleted)), currentComposer, 0
            )
        } else {
            // The first field must be a () -> Unit here, or the cast throws.
            D.L_2.k(
                activityOrOnClick as () -> Unit, null, true, null, null, null, null,
                TextButtonLabel(dimmingOrCompleted, contrastOrError)
            )
        }
    }
}
