// Short name of androidx.compose.ui.unit.LayoutDirection.
@file:JvmName("StatsBridgeH0")
package H0

typealias l_2 = androidx.compose.ui.unit.LayoutDirection
