// Names the settings cards (SettingsContentLambda) use for the Compose runtime.
package app.route

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

/** The runtime's Composer. */
typealias Composer = androidx.compose.runtime.Composer

/** A state of any value (the decompiled code reads and casts `.value`). */
typealias MutableState = androidx.compose.runtime.MutableState<Any?>

/** `ComposerSentinel.empty`: the marker of a slot not yet remembered (Composer.Empty). */
object ComposerSentinel {
    @JvmField val empty: Any? = androidx.compose.runtime.Composer.Empty
}

/** `Sentinel.policy`: the state policy of mutableStateOf. */
object Sentinel {
    @JvmField val policy: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
