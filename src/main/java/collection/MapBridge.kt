// Bridge: Compose runtime collection type as MapUiKt names it.
package collection

typealias MutableVector = androidx.compose.runtime.collection.MutableVector<Any?>
