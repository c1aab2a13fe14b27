// Bridge: compose-runtime's composable lambdas under the invented names.
package app.lambda

typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda
