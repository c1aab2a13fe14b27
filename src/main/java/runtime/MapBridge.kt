// Bridge: invented names for Compose runtime functions as MapUiKt calls them, joined to
// androidx.compose.runtime.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.DerivedStateObserver
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.node.ComposeUiNode
import app.bridge.JComposables
import bridge.erasedCast
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * Each member forwards to the runtime function with the same role under a JVM-static name. Calls
 * that are themselves composable go through app.bridge.JComposables with the caller's composer.
 */
object ComposeRuntime {
    /**
     * The policy decides whether a write counts as a change that notifies readers; pairing it with
     * Sentinel.statePolicy compares values with equals.
     */
    @JvmStatic fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> =
        androidx.compose.runtime.mutableStateOf(value, policy)

    /**
     * Holds a primitive Int, so reads and writes avoid the boxing a MutableState<Int> needs.
     */
    @JvmStatic fun mutableIntStateOf(value: Int): MutableIntState = androidx.compose.runtime.mutableIntStateOf(value)

    /** `flow.collectAsState()` */
    @JvmStatic fun <T> collectAsState(flow: StateFlow<T>, composer: Composer): State<T> = JComposables.collectAsState(flow, composer)

    /** rememberCoroutineScope's scope: cancelled when the remembered holder is forgotten. */
    @JvmStatic fun createCompositionCoroutineScope(composer: Composer): CoroutineScope =
        androidx.compose.runtime.createCompositionCoroutineScope(EmptyCoroutineContext, composer)

    /** `LaunchedEffect(key) { block }` */
    @JvmStatic fun launchedEffect(composer: Composer, block: suspend CoroutineScope.() -> Unit, key: Any?) =
        JComposables.launchedEffect(key, block.erasedCast(), composer)

    /** `DisposableEffect(key) { effect }` */
    @JvmStatic fun disposableEffect(key: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult, composer: Composer) =
        app.bridge.JComposables.disposableEffect(key, effect, composer, 0)

    /** Updater<ComposeUiNode>(composer).set(value, setter): applies a node property when it changed. */
    @JvmStatic fun <T> setNodeProperty(composer: Composer, setter: Any?, value: T) =
        Updater<ComposeUiNode>(composer).set(value, setter as ComposeUiNode.(T) -> Unit)

    /** rememberUpdatedState(value): the remembered MutableState that always holds the latest value. */
    @JvmStatic fun rememberUpdatedState(value: Any?, composer: Composer): MutableState<Any?> =
        JComposables.rememberUpdatedState(value, composer) as MutableState<Any?>
}

object ComposerKeys {
    /**
     * Composer.Empty is what rememberedValue returns when a slot holds nothing yet; callers
     * compare against it to decide whether to compute and store a new value.
     */
    @JvmField val EMPTY: Any? = Composer.Empty
}

object Sentinel {
    /**
     * Structural equality: a write that is equal by equals to the current value is not a change,
     * so writing 5 over 5 triggers no recomposition.
     */
    @JvmField val statePolicy: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
    /**
     * Referential equality: only a different instance counts as a change, so a new but equal list
     * still notifies readers.
     */
    @JvmField val derivedPolicy: SnapshotMutationPolicy<Any?> = referentialEqualityPolicy()
}

object SnapshotLocals {
    /**
     * A getter rather than a stored field, so each read fetches the runtime's current vector of
     * observers that derived-state calculations report to.
     */
    @JvmStatic val derivedStateObservers: MutableVector<DerivedStateObserver>
        get() = androidx.compose.runtime.derivedStateObservers()
}

/** `DerivedState(calculation, policy)` = derivedStateOf(policy, calculation) */
fun DerivedState(calculation: () -> Any?, policy: SnapshotMutationPolicy<Any?>): State<Any?> = derivedStateOf(policy, calculation)

/** The remembered holder of rememberCoroutineScope's scope; `.scope` (app.route) is its coroutineScope. */
typealias ScopeHolder = CompositionScopedCoroutineScopeCanceller
