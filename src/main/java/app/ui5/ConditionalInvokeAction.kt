package app.ui5

import kotlin.jvm.internal.Lambda

/**
 * Invokes [onAction] only when [isEnabled] or [isLoading] is set.
 */
class ConditionalInvokeAction(
    @JvmField val isEnabled: Boolean,
    @JvmField val isLoading: Boolean,
    @JvmField val onAction: () -> Unit
) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        // Loading also passes, so a click during loading still reaches onAction.
        if (isEnabled || isLoading) {
            onAction.invoke()
        }
    }
}
