// Bridge: ui semantics types as MapUiKt names them.
package semantics

typealias CollectionInfo = androidx.compose.ui.semantics.CollectionInfo
typealias ScrollAxisRange = androidx.compose.ui.semantics.ScrollAxisRange
