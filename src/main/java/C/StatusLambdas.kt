// `C.b_2`: the settings screen's LaunchedEffect block (app/ui3/AppScreens.kt)
// that loads the downloaded offline regions into its list state; it runs again whenever the
// progress dialog has been dismissed.
@file:JvmName("StatusLambdas")
@file:Suppress("UNCHECKED_CAST")
package C

import android.content.Context
import androidx.compose.runtime.MutableState
import app.data.OfflineRegionStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class b_2(
    private val context: Context,
    private val regionsState: MutableState<Any?>,
    continuation: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        regionsState.value = OfflineRegionStore.list(context)
    }
}
