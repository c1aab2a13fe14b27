package app.route

/** Compose's vector PathBuilder (the Int is a left-over default mask; the real builder takes none). */
@Suppress("UNUSED_PARAMETER")
fun PathBuilder(mask: Int): androidx.compose.ui.graphics.vector.PathBuilder = androidx.compose.ui.graphics.vector.PathBuilder()
