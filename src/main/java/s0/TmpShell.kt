package s0
import androidx.compose.runtime.Composer
object d_2 { @JvmStatic fun f(m: androidx.compose.ui.Modifier?, cc: Composer, ch: Int) = tmpshell.tmpText("SETTINGS SCREEN", cc)
 @JvmStatic fun g(level: Int, charging: Boolean, onStart: Function0<*>, onStop: Function0<*>, minimal: Boolean, toggle: Function0<*>, dimmed: Boolean, m: androidx.compose.ui.Modifier?, cc: Composer, ch: Int) =
   tmpshell.tmpStatus(level, onStart, onStop, cc) }
