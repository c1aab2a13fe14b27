package s0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

/**
 * `s0.f_2.a` (f_2 = app/ui3/TripScreenKt.kt): VersionInfo, the shell's screen mode 5 (About). An
 * extension of the object f_2 (s0/MapBridge.kt); a Kotlin caller imports it (`import s0.a`).
 */
fun f_2.a(modifier: Modifier?, composer: Composer, changed: Int) =
    composableLambdaInstance(0x0da5b002, true, @Composable {
        app.ui3.VersionInfo(modifier ?: Modifier)
    }).invoke(composer, changed and 1)
