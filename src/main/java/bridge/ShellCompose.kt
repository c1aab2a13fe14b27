@file:JvmName("ShellCompose")
package bridge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** `$default` mask test: bit [index] clear means the caller supplied that parameter. */
fun given(defaults: Int, index: Int): Boolean = defaults and (1 shl index) == 0

/**
 * Content with one argument (RowScope, AnimatedVisibilityScope …) as a plain Function3 of arity 3: a
 * ComposableLambda reports arity 2 to Kotlin's function-type cast checks, so one wrapped in another
 * ComposableLambda (O.f_2.b) fails when called with three arguments.
 */
fun scoped(body: @Composable (Any?) -> Unit): Function3<Any?, Composer, Int, Unit> = ScopedContent(body)

private class ScopedContent(private val body: @Composable (Any?) -> Unit) :
    kotlin.jvm.internal.Lambda<Unit>(3), Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        body.erasedCast<Function3<Any?, Composer, Int, Any?>>().invoke(scope, composer, changed)
    }
}
