package app.theme

import androidx.compose.ui.text.font.Font
import com.zaltetor.app.R

/** The speed digits' font (res/font/dashboard_font, the bike dashboard's font too). */
fun speedFont(): Font = Font(R.font.dashboard_font)
