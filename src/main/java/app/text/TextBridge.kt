// Bridge: ui-text's per-paragraph layout record (MultiParagraph's ParagraphInfo) and its paragraph's
// members under the names LayoutLambda calls.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE")
package app.text

import androidx.compose.ui.text.AndroidParagraph
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.ParagraphInfo

/** ParagraphInfo.toLocalIndex: a global text offset as an offset in this paragraph. */
fun ParagraphInfo.offsetFor(index: Int): Int = index.toLocalIndex()

/** ParagraphInfo.top */
val ParagraphInfo.topOffset: Float get() = top

/** AndroidParagraph.charSequence */
val Paragraph.text: CharSequence get() = (this as AndroidParagraph).charSequence

private val paragraphLayout by lazy { AndroidParagraph::class.java.getDeclaredField("layout").apply { isAccessible = true } }

/** AndroidParagraph's private layout (ui-text's android TextLayout) */
val Paragraph.layoutHolder: androidx.compose.ui.text.android.TextLayout
    get() = paragraphLayout.get(this as AndroidParagraph) as androidx.compose.ui.text.android.TextLayout
