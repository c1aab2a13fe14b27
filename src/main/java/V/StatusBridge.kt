// `V.c_2` = CacheDrawScope; `.e` its cache parameters (layout direction, size, density).
@file:JvmName("StatusBridge")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package V

import androidx.compose.ui.draw.BuildDrawCacheParams
import androidx.compose.ui.draw.CacheDrawScope

typealias c_2 = CacheDrawScope
val CacheDrawScope.e: BuildDrawCacheParams get() = cacheParams
