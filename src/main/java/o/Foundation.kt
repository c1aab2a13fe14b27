// Bridge: R8 names of foundation types (package o).
package o

typealias m_2 = androidx.compose.foundation.BorderStroke
