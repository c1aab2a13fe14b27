// Bridge: ui-text's android LayoutCompat object as MapUiKt reads it (`LayoutCompat.INSTANCE`).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package textlayout

object LayoutCompat {
    @JvmField val INSTANCE: Any = androidx.compose.ui.text.android.LayoutCompat
}
