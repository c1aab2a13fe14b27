// androidx.compose.ui.text.TextStyle as `app.text.span.A`, with its spanStyle, paragraphStyle and
// platformStyle as a, b and c, as app/ui3/PedalUiUtils.kt resolveDefaults reads and builds it.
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
