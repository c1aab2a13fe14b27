/*
 * Provides eight shared two-argument lambdas, chosen by arg: four no-op composable bodies and four
 * intrinsic-size queries. The companion creates one instance per case, so callers reuse them
 * instead of allocating. Depending on the case, p1 must be a Composer or an IntrinsicSource, and
 * p2 must be a Number.
 */
package app.ui

import app.route.Composer
import app.ui.layout.IntrinsicSource
import kotlin.jvm.internal.Lambda

/**
 * Lambda condivise: contenuti vuoti (0-3) e misure intrinseche (4-7); [arg] sceglie il caso.
 */
class PreviewLambda(
    arity: Int,
    val arg: Int
) : Lambda<Any?>(arity), (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (arg) {
            0 -> {
                val composer = p1 as Composer
                // All four empty cases behave the same way. When the low two bits of p2 equal 2
                // and the composer may skip, the group is skipped; in every case nothing is
                // emitted.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // p2 is truncated to Int and passed to the matching query, and the source's result is
            // returned as is. arg 7 and any value above it fall through to minIntrinsicWidth.
            4 -> return (p1 as IntrinsicSource).maxIntrinsicHeight((p2 as Number).toInt())
            5 -> return (p1 as IntrinsicSource).maxIntrinsicWidth((p2 as Number).toInt())
            6 -> return (p1 as IntrinsicSource).minIntrinsicHeight((p2 as Number).toInt())
            else -> return (p1 as IntrinsicSource).minIntrinsicWidth((p2 as Number).toInt())
        }
    }

    companion object {
        /**
         * Every instance has arity 2, matching invoke's two parameters.
         */
        @JvmField
        val emptyContent = PreviewLambda(2, 0)

        @JvmField
        val emptyLabel = PreviewLambda(2, 1)

        @JvmField
        val emptyLeadingIcon = PreviewLambda(2, 2)

        @JvmField
        val emptyTrailingIcon = PreviewLambda(2, 3)

        @JvmField
        val maxHeightMeasure = PreviewLambda(2, 4)

        @JvmField
        val maxWidthMeasure = PreviewLambda(2, 5)

        @JvmField
        val minHeightMeasure = PreviewLambda(2, 6)

        @JvmField
        val minWidthMeasure = PreviewLambda(2, 7)
    }
}
