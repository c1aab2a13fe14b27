// TEMPORARY (not committed): placeholders for screens other helpers bring.
@file:Suppress("UNUSED_PARAMETER")
package tmpshell
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
fun tmpText(t: String, c: Composer) { val f: @Composable () -> Unit = { Text(t) }; (f as (Composer, Int) -> Unit)(c, 0) }
fun tmpStatus(level: Int, onStart: Function0<*>, onStop: Function0<*>, c: Composer) {
  val f: @Composable () -> Unit = { Row { Text("STATUS $level"); Button(onClick = { onStart() }) { Text("REC") }; Button(onClick = { onStop() }) { Text("STOP") } } }
  (f as (Composer, Int) -> Unit)(c, 0) }
