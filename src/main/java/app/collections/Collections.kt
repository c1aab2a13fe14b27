// Bridge: kotlin.collections' private filterInPlace (behind removeAll/retainAll) as the code calls it.
package app.collections

object CollectionUtils {
    /** Removes the elements whose predicate result equals [predicateResultToRemove]; true if any was removed. */
    @JvmStatic
    fun <T> filterInPlace(elements: MutableIterable<T>, predicate: (T) -> Boolean, predicateResultToRemove: Boolean): Boolean =
        if (predicateResultToRemove) elements.removeAll(predicate) else elements.retainAll(predicate)
}
