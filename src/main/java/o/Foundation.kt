// Bridge: short names of foundation types (package o).
package o

typealias m_2 = androidx.compose.foundation.BorderStroke
