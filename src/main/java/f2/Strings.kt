// Bridge: short name of kotlin.text's repeat (StringsKt), arguments in the order (count, text).
package f2

object m_2 {
    @JvmStatic fun i0(count: Int, text: CharSequence): String = text.repeat(count)
}
