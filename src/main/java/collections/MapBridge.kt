// Bridge: kotlin.collections' toList as MapUiKt calls it.
package collections

object ListHelpers {
    @JvmStatic fun <T> toList(items: Iterable<T>): List<T> = items.toList()
}
