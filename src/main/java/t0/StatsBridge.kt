// Short names of androidx.compose.ui.semantics used by app/ui3/PedalUiUtils.kt getValueOrNull.
@file:JvmName("StatsBridgeT0")
package t0

import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey

typealias i_2 = SemanticsConfiguration
typealias r_2<T> = SemanticsPropertyKey<T>

/** The configuration's property map (the library keeps it private; built from its public entries). */
val i_2.e: Map<SemanticsPropertyKey<*>, Any?> get() = associate { it.key to it.value }
