package app.ui5

import kotlin.jvm.internal.Lambda

/**
 * Invokes [onDismiss] only when [isCompleted] or [isError] is set.
 */
class ConditionalInvokeAction(
    @JvmField val isCompleted: Boolean,
    @JvmField val isError: Boolean,
    @JvmField val onDismiss: () -> Unit
) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        // An error also passes, so a failed download can be dismissed as well as a finished one.
        if (isCompleted || isError) {
            onDismiss.invoke()
        }
    }
}
