// Bridge: compose-runtime under the invented names in app.route.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
package app.route

typealias Composer = androidx.compose.runtime.Composer

object ComposerSetters {
    /** updateChangedFlags (@PublishedApi internal in compose-runtime) */
    @JvmStatic fun updateChangedFlags(flags: Int): Int = app.bridge.JInternals.updateChangedFlags(flags)
    /** Updater.set(value, block) */
    @JvmStatic fun <T, V> update(composer: Composer, block: T.(V) -> Unit, value: V) = G.q_2.P(composer, block, value)
    /** DisposableEffect(key, effect), the composable called with its composer */
    @JvmStatic fun disposableEffect(key: Any?, effect: (Any?) -> Any?, composer: Composer) =
        app.bridge.JComposables.disposableEffect(key, effect, composer, 0)
    /** rememberCoroutineScope's scope: createCompositionCoroutineScope(EmptyCoroutineContext, composer) */
    @JvmStatic fun createCoroutineScope(composer: Composer): kotlinx.coroutines.CoroutineScope =
        androidx.compose.runtime.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext, composer)
    @JvmStatic fun <T> mutableStateOf(value: T, policy: androidx.compose.runtime.SnapshotMutationPolicy<T>): MutableState<T> =
        androidx.compose.runtime.mutableStateOf(value, policy)
}

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
typealias CompositionLocalMap = androidx.compose.runtime.CompositionLocalMap
typealias ComposeNodeScope = androidx.compose.runtime.SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>

object SlotValues {
    @JvmField val empty: Any? = Composer.Empty
}

/** ComposerImpl.end(isNode): endNode() for a node group, else endReplaceableGroup(). */
fun Composer.end(isNode: Boolean) { if (isNode) endNode() else endReplaceableGroup() }
fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)
fun Composer.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** The restart block of the scope endRestartGroup returns (set-only). */
var androidx.compose.runtime.ScopeUpdateScope.block: ((Composer, Int) -> Unit)?
    get() = null
    set(value) { if (value != null) updateScope(value) }

/** rememberCoroutineScope's remembered holder (cancels its scope when forgotten). */
typealias ScopeHolder = androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller

val ScopeHolder.scope: kotlinx.coroutines.CoroutineScope get() = coroutineScope

object ComposerConstants {
    @JvmField val empty: Any? = Composer.Empty
}

object RuntimeMarker {
    @JvmField val equalityPolicy: androidx.compose.runtime.SnapshotMutationPolicy<Any?> = androidx.compose.runtime.structuralEqualityPolicy()
}

