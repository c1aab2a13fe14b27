// `f2.e_2.o0(text, suffix)` = kotlin's `CharSequence.endsWith(suffix)`.
@file:JvmName("StatusBridge")
package f2

object e_2 { @JvmStatic fun o0(text: CharSequence, suffix: String): Boolean = text.endsWith(suffix) }
