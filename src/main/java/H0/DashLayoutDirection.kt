package H0

typealias l_2 = androidx.compose.ui.unit.LayoutDirection
