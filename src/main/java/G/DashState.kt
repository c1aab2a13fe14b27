package G

typealias P0_2 = androidx.compose.runtime.State<Any?>
