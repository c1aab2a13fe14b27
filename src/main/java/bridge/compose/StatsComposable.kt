@file:JvmName("StatsComposable")
package bridge.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Runs composable [content] from a lambda class's plain `invoke(…, composer, changed)` (the lambda
 * classes whose invoke calls composables): as a composable lambda with its own group [key].
 */
fun composeIn(composer: Composer, changed: Int, key: Int, content: @Composable () -> Unit) {
    composableLambdaInstance(key, true, content).invoke(composer, changed and 1)
}
