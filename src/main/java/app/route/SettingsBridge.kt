// Names the settings cards (SettingsContentLambda) use for the Compose runtime (Composer: RuntimeBridge.kt).
package app.route

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

/** `ComposerSentinel.empty`: the marker of a slot not yet remembered (Composer.Empty). */
object ComposerSentinel {
    @JvmField val empty: Any? = androidx.compose.runtime.Composer.Empty
}

/** `Sentinel.policy`: the state policy of mutableStateOf. */
object Sentinel {
    @JvmField val policy: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
