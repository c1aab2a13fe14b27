// Bridge (map screen): FontWeight.Bold under its R8 name, as MapScreenContent reads it (`A0.x_2.l`).
package A0

import androidx.compose.ui.text.font.FontWeight

val x_2.l: FontWeight get() = FontWeight.Bold
