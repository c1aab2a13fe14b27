// Bridge (via app.ui.MenuStateActions): foundation's lazy-list content and item
// provider under the names MenuStateActions gives them.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package app.lazy

import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.LazyListScope

/** LazyListIntervalContent(content): the intervals a LazyListScope block declares. */
fun IntervalContent(content: (Any?) -> Any?): LazyListIntervalContent = LazyListIntervalContent(content as LazyListScope.() -> Unit)

typealias ItemProvider = LazyLayoutItemProvider
