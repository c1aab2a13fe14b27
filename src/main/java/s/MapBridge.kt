// Bridge: foundation-layout's ColumnScope under its short name (RouteListLambda).
package s

typealias a_2 = androidx.compose.foundation.layout.ColumnScope
