// Bridge: short names of foundation's interaction types (package q).
package q

typealias k_2 = androidx.compose.foundation.interaction.MutableInteractionSource
