// Bridge: foundation's interaction sources under the invented names (every use holds a mutable one).
package app.interaction

typealias InteractionSource = androidx.compose.foundation.interaction.MutableInteractionSource
typealias MutableInteractionSource = androidx.compose.foundation.interaction.MutableInteractionSource

/** MutableInteractionSource() */
fun MutableInteractionSource(): MutableInteractionSource = androidx.compose.foundation.interaction.MutableInteractionSource()
