// `L1.u_2.e` = kotlin's EmptyList (`emptyList()`).
@file:JvmName("StatusBridge")
package L1

object u_2 { @JvmField val e: List<Nothing> = emptyList() }
