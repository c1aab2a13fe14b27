package app.theme

import androidx.compose.ui.graphics.Color

/** App colours as packed Compose Color values (Long), as the map screen reads them. */
object AppColors {
    /** Container of a map button that is switched on. */
    @JvmField val accent: Long = Color(0xFF1E88E5).value.toLong()
}
