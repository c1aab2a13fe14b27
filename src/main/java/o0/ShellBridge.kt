package o0

/** ui's ComposeView. */
typealias h0_2 = androidx.compose.ui.platform.ComposeView
