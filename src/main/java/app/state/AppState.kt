package app.state

/** App-wide counter read by BlinkToggleCoroutine's other kinds (nothing in the tree changes it). */
object AppState {
    @JvmStatic var revision: Int = 0
}
