/*
 * Checks the semantics helpers against Compose's own semantics data: appendSemantics on a real
 * composed Box, the two node classes writing straight into a SemanticsConfiguration, and
 * AccessibilityKey writing and merging one value. Every test uses the shared describe lambda, so
 * the same content-description list, ["gauge"], is what each test looks for.
 */
package app.semantics

import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.withHostActivity

@RunWith(RobolectricTestRunner::class)
class SemanticsTest {
    /**
     * Not annotated itself: JUnit reaches the compose rule only through the rule that
     * withHostActivity(rule) returns.
     */
    private val rule = createComposeRule()

    @get:Rule
    val rules = withHostActivity(rule)

    private val describe: (SemanticsPropertyReceiver) -> Unit = { it.contentDescription = "gauge" }

    @Test
    fun appendSemanticsSetsThePropertiesAndTheMergeFlag() {
        rule.setContent { Box(SemanticsUtils.appendSemantics(Modifier.testTag("t"), true, describe)) }
        // The unmerged tree is read so the config is the tagged Box's own, exactly as
        // appendSemantics wrote it.
        val node = rule.onNodeWithTag("t", useUnmergedTree = true).fetchSemanticsNode()
        assertEquals(listOf("gauge"), node.config[SemanticsProperties.ContentDescription])
        // The true passed to appendSemantics is expected to show up as this merge flag.
        assertTrue(node.config.isMergingSemanticsOfDescendants)
    }

    @Test
    fun nodesWriteWhatTheyHold() {
        val toggle = SemanticsPropertiesNode().apply { mergeDescendants = true; properties = describe }
        val config = SemanticsConfiguration()
        // applySemantics needs the node in scope and the configuration as receiver, so the node's
        // stored properties lambda writes into config.
        with(toggle) { config.applySemantics() }
        assertEquals(listOf("gauge"), config[SemanticsProperties.ContentDescription])
        assertTrue(toggle.shouldMergeDescendantSemantics)
        assertFalse(toggle.shouldClearDescendantSemantics)

        val empty = SemanticsConfiguration()
        with(EmptySemanticsNode()) { empty.applySemantics() }
        // An EmptySemanticsNode is expected to write nothing at all, so the configuration has no
        // entries to iterate.
        assertFalse(empty.iterator().hasNext())
    }

    @Test
    fun accessibilityKeyWritesUnderOneKeyAndMergesParentFirst() {
        val key = AccessibilityKey("speed", true, KeyMergers.defaultMerger)
        val config = SemanticsConfiguration()
        key.write(config, 27)
        assertEquals(27, config[key.key()])
        // merge(parent, child): with no parent value (null), the child's 3 is kept.
        assertEquals(3, key.key().merge(null, 3))
        // With a parent value present, the parent's 1 wins over the child's 3.
        assertEquals(1, key.key().merge(1, 3))
        assertEquals("AccessibilityKey: speed", key.toString())
    }
}
