/*
 * Gives short names to two coroutine calls: a SupervisorJob factory, and a launch that drops its
 * context when bit 0 of the mask is set.
 */
package g2

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** SupervisorJob(parent) */
fun o0_2(parent: Job?): CompletableJob = SupervisorJob(parent)

/** launch$default(scope, context, block, mask): bit 0 = context left out. */
object y_2 {
    // For example, mask 1 launches in EmptyCoroutineContext even when a context is given, and mask
    // 0 with a null context does the same.
    @JvmStatic fun o(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context, block = block)
}
