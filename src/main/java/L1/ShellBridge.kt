package L1

/** kotlin.collections.EmptyList (`e`). */
object u_2 {
    @JvmField val e: List<Nothing> = emptyList()
}
