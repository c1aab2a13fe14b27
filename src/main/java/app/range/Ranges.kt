// Bridge: a slider's value range under the invented name.
package app.range

typealias ValueRange = ClosedFloatingPointRange<Float>
