package q

typealias k_2 = androidx.compose.foundation.interaction.MutableInteractionSource
