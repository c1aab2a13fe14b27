// Bridge (map screen): kotlinx.coroutines' CoroutineScope under its R8 name.
package l2

typealias e_2 = kotlinx.coroutines.CoroutineScope
