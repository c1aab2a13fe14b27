// Bridge: LocalLifecycleOwner as MapUiKt names it.
package lifecycle

import androidx.compose.runtime.CompositionLocal
import androidx.lifecycle.LifecycleOwner

object LifecycleLocals {
    @JvmField val LocalLifecycleOwner: CompositionLocal<LifecycleOwner> = androidx.lifecycle.compose.LocalLifecycleOwner
}
