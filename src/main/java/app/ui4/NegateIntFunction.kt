/*
 * Returns the negated Int, for example 5 gives -5; both instances ignore kind.
 */
package app.ui4

internal class NegateIntFunction(private val kind: Int) : Function1<Int, Int> {
    override fun invoke(p1: Int): Int {
        return -p1
    }

    companion object {
        val negateInt = NegateIntFunction(0)
        val negateIntAlt = NegateIntFunction(1)
    }
}
