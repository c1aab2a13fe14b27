package app.text

object StringUtils {
    /** The part after the last [separator] ("2024-07" gives "07"); the whole text when there is none. */
    fun extractSegment(text: String, separator: String): String = text.substringAfterLast(separator)
}
