// Bridge: Kotlin function types under the invented names.
package app.functions

typealias NoArgFunction = () -> Unit
typealias OneArgFunction = (Any?) -> Unit
typealias ThreeArgFunction = (Any?, Any?, Any?) -> Any?
