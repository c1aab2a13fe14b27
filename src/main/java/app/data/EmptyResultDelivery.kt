/*
 * Hands an empty list to the given callback inside a coroutine scope.
 */
package app.data

import kotlinx.coroutines.coroutineScope

suspend fun <T> deliverEmptyResult(onResult: (List<T>) -> Unit) = coroutineScope {
    onResult(emptyList())
}
