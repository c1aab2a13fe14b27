// Bridge: foundation's ScrollState under the invented name.
package app.scroll

typealias ScrollState = androidx.compose.foundation.ScrollState
