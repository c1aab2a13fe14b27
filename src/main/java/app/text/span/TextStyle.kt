// Bridge: ui-text's TextStyle under the decompiler's package (Kotlin callers; Java files name the real type).
package app.text.span

typealias TextStyle = androidx.compose.ui.text.TextStyle
