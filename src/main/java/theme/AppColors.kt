package theme

import androidx.compose.ui.graphics.Color

/** Colours of the status bar's GPS dot (packed values): green with a fix, orange while searching. */
object AppColors {
    @JvmField val gpsFixed: Long = Color(0xFF4CAF50).value.toLong()
    @JvmField val gpsSearching: Long = Color(0xFFFF9800).value.toLong()
}
