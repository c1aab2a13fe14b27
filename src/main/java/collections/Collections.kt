// Bridge: R8 name of kotlin.collections' listOf (CollectionsKt) as the decompiled Java calls it.
package collections

object IconSet {
    @JvmStatic fun <T> listOf(element: T): List<T> = kotlin.collections.listOf(element)
}
