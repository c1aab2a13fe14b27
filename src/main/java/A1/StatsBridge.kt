// Merged exception class: `A1.p_2(0)` is kotlin.NoWhenBranchMatchedException.
@file:JvmName("StatsBridgeA1")
package A1

fun p_2(@Suppress("UNUSED_PARAMETER") kind: Int): RuntimeException = NoWhenBranchMatchedException()
