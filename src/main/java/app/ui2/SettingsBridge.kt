/*
 * Foundation's LazyItemScope under a name in package app.ui2.
 */
package app.ui2

typealias LazyItemScope = androidx.compose.foundation.lazy.LazyItemScope
