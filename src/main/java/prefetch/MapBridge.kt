// Bridge: foundation lazy-layout type as MapUiKt names it.
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package prefetch

typealias PrefetchState = androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
