// lifecycle short names used by MainActivity: the view-tree owners (V_2) and the pieces of the inlined
// `lifecycle.coroutineScope` getter (s_2 = LifecycleCoroutineScopeImpl, r_2 = its register block).
@file:JvmName("ShellLifecycleKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package androidx.lifecycle

import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

object V_2 {
    @JvmStatic fun e(view: View): LifecycleOwner? = view.findViewTreeLifecycleOwner()
    @JvmStatic fun h(view: View, owner: LifecycleOwner) = view.setViewTreeLifecycleOwner(owner)
    @JvmStatic fun f(view: View): ViewModelStoreOwner? = view.findViewTreeViewModelStoreOwner()
    @JvmStatic fun i(view: View, owner: ViewModelStoreOwner) = view.setViewTreeViewModelStoreOwner(owner)
}

typealias s_2 = LifecycleCoroutineScope

/** LifecycleCoroutineScopeImpl(lifecycle, coroutineContext) */
fun s_2(lifecycle: Lifecycle, coroutineContext: CoroutineContext): s_2 = LifecycleCoroutineScopeImpl(lifecycle, coroutineContext)

/** The block LifecycleCoroutineScopeImpl.register launches: observe the lifecycle (to cancel on destroy), or cancel at once. */
@Suppress("UNUSED_PARAMETER")
fun r_2(scope: s_2, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    if (scope.lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
        scope.lifecycle.addObserver(scope as LifecycleEventObserver)
    } else {
        coroutineContext.cancel()
    }
}
