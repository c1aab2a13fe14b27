// R8 name of androidx.compose.ui.text.TextStyle (`app.text.span.A`) and its three fields, as
// app/ui3/PedalUiUtils.kt resolveDefaults reads and builds it.
@file:JvmName("StatsBridgeTextStyle")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.text.span

import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle

typealias A = TextStyle

val TextStyle.a: SpanStyle get() = spanStyle
val TextStyle.b: ParagraphStyle get() = paragraphStyle
val TextStyle.c: PlatformTextStyle? get() = platformStyle
