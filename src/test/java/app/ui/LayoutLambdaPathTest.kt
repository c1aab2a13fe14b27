/*
 * Builds a two-paragraph MultiParagraph and checks that LayoutLambda, given a path and a character
 * range, adds to that path the same selection outline that MultiParagraph.getPathForRange gives
 * for the range. The file-level suppression gives the test access to Compose's internal
 * MultiParagraph constructor and paragraph list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui

import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.sp
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LayoutLambdaPathTest {
    @Test
    fun selectionPathOfTheSecondParagraphSitsWhereMultiParagraphPutsIt() {
        val text = MultiParagraph(buildAnnotatedString {
            withStyle(ParagraphStyle()) { append("first line") }
            withStyle(ParagraphStyle()) { append("second line") }
        }, TextStyle(fontSize = 20.sp), Constraints(maxWidth = 1000),
            Density(1f), createFontFamilyResolver(ApplicationProvider.getApplicationContext<android.content.Context>()))
        // The second paragraph begins at offset 10, right after the ten characters of "first
        // line", so 10..16 covers "second" in whole-text offsets.
        val second = text.paragraphInfoList[1]
        val path = AndroidPath()
        LayoutLambda(path, 10, 16).invoke(second)
        val expected = text.getPathForRange(10, 16).getBounds()
        // A non-empty outline is required so two empty bounds cannot pass the equality check.
        assertTrue(!expected.isEmpty)
        assertEquals(expected, path.getBounds())
    }
}
