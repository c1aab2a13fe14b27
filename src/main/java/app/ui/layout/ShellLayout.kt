// Names app.ui5's content lambdas import from app.ui.layout.
package app.ui.layout

/** Caches of two icons of app.ui5.IconContentLambda, built on first use. */
var mapIconCache: androidx.compose.ui.graphics.vector.ImageVector? = null
var assessmentIconCache: androidx.compose.ui.graphics.vector.ImageVector? = null

typealias RowScope = androidx.compose.foundation.layout.RowScope
