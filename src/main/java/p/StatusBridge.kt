// `p.b_2(kind, capture)` = merged `() -> Any?` lambdas used by app/ui3/AppScreens.kt.
@file:JvmName("StatusBridge")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package p

import androidx.compose.foundation.lazy.layout.StatusLazySaveableAccess
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.geometry.isSpecified

class b_2(private val kind: Int, private val capture: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // iconVisible of a selection handle: shown while its position is known
        0 -> (capture as OffsetProvider).provide().isSpecified
        // init of LazySaveableStateHolderProvider's rememberSaveable: a holder with nothing restored
        6 -> StatusLazySaveableAccess.create(capture as SaveableStateRegistry?, emptyMap<String, List<Any?>>())
        else -> throw IllegalArgumentException("kind $kind")
    }
}
