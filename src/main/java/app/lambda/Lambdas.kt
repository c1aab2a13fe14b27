// Bridge: compose-runtime's composable lambdas under the invented names.
package app.lambda

import androidx.compose.runtime.Composer

typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda

object ComposableLambdas {
    /** rememberComposableLambda / composableLambda(composer, key, tracked = true, block) */
    @JvmStatic fun composableLambda(composer: Composer, key: Int, block: Any): ComposableLambda =
        androidx.compose.runtime.internal.composableLambda(composer, key, true, block)
}
