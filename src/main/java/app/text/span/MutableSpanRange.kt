package app.text.span

import androidx.compose.ui.text.AnnotatedString

/**
 * The builder's open range: compose-ui's AnnotatedString.Builder.MutableRange, which is private to
 * ui-text. [end] may still be open (Int.MIN_VALUE) until [toRange] closes it at the text's end.
 */
class MutableSpanRange<T>(
    @JvmField val item: T,
    @JvmField val start: Int,
    @JvmField var end: Int,
    @JvmField val tag: String
) {
    /** The form the builder uses for span and paragraph styles (no tag). */
    constructor(start: Int, end: Int, item: T) : this(item, start, end, "")

    fun toRange(defaultEnd: Int): AnnotatedString.Range<T> {
        val end = if (end == Int.MIN_VALUE) defaultEnd else end
        check(end != Int.MIN_VALUE) { "Item.end should be set first" }
        return AnnotatedString.Range(item, start, end, tag)
    }
}
