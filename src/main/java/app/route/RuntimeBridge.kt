// Bridge: compose-runtime under the invented names in app.route.
package app.route

typealias Composer = androidx.compose.runtime.Composer

object ComposerSetters {
    /** updateChangedFlags (@PublishedApi internal in compose-runtime) */
    @JvmStatic fun updateChangedFlags(flags: Int): Int = app.bridge.JInternals.updateChangedFlags(flags)
}
