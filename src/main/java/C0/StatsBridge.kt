// Short names of androidx.compose.ui.text.intl.
@file:JvmName("StatsBridgeC0")
package C0

import androidx.compose.ui.text.intl.LocaleList

object f_2 {
    /** LocaleList.Companion */
    val a: LocaleList.Companion get() = LocaleList
}

/** LocaleList.current */
fun LocaleList.Companion.c(): LocaleList = current
