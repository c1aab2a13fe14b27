// `G0.h_2` = ResolvedTextDirection.
@file:JvmName("StatusBridge")
package G0

/**
 * ResolvedTextDirection: the Ltr or Rtl direction that text resolves to.
 */
typealias h_2 = androidx.compose.ui.text.style.ResolvedTextDirection
