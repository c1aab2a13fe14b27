package app.ui2

/** RecordEditorContent's name for Compose's Modifier. */
typealias ModifierElement = androidx.compose.ui.Modifier
