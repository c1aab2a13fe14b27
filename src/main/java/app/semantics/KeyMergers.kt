package app.semantics

/** The default merge policy of compose-ui's SemanticsPropertyKey (private there): the parent's value wins, else the child's. */
object KeyMergers {
    @JvmField
    val defaultMerger: Function2<Any?, Any?, Any?> = { parentValue, childValue -> parentValue ?: childValue }
}
