// Bridge: kotlinx.coroutines' CoroutineScope under its short name.
package l2

typealias e_2 = kotlinx.coroutines.CoroutineScope
