// Bridge (map screen): foundation-layout's ColumnScope under its R8 name (RouteListLambda).
package s

typealias a_2 = androidx.compose.foundation.layout.ColumnScope
