package s2
import androidx.compose.runtime.Composer
object b_2 { @JvmStatic fun a(m: androidx.compose.ui.Modifier?, cc: Composer, ch: Int) = tmpshell.tmpText("MODE2 SCREEN", cc) }

