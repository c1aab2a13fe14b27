package app.ui5

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import bridge.erasedCast

/**
 * The item content of LazyListScope.items(list) (kind 0): composes [itemContent], the caller's
 * composable item body `LazyItemScope.(item) -> Unit`, with the list's item at the index.
 */
fun ListItemContent(items: List<*>, itemContent: Any, kind: Int): @Composable LazyItemScope.(Int) -> Unit = { index ->
    itemContent.erasedCast<@Composable LazyItemScope.(Any?) -> Unit>().invoke(this, items[index])
}
