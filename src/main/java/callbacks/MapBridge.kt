// Bridge: restart and provider lambdas of MapUiKt's copies.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package callbacks

import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListItemProviderImpl
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags
import app.ui2.InfoRow

/** Restart of InfoRow. */
class InfoRowRestart(
    private val label: String,
    private val value: String,
    private val subtitle: String?,
    private val changed: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {
    /**
     * Recomposes InfoRow with the captured arguments and ignores changedArg; the captured changed
     * flags go through updateChangedFlags with bit 0 set, which marks the restarted call as forced
     * so it is not skipped.
     */
    override fun invoke(composer: Composer, changedArg: Int) =
        InfoRow(label, value, subtitle, composer, updateChangedFlags(changed or 1), defaults)
}

/** The lazy list's item provider (kind 5), built from the current interval content. */
class ItemProviderFactory(
    private val intervalContent: State<Any?>,
    private val state: LazyListState,
    private val itemScope: LazyItemScopeImpl,
    private val kind: Int
) : () -> Any? {
    /**
     * Builds a new provider on every call from the current value of intervalContent, so each
     * provider reflects the latest content.
     */
    override fun invoke(): Any? {
        // The cast throws ClassCastException when the state holds anything other than
        // LazyListIntervalContent, null included.
        val content = intervalContent.value as LazyListIntervalContent
        // NearestRangeKeyIndexMap maps item keys to indices only inside the state's nearestRange
        // window of the content.
        return LazyListItemProviderImpl(state, content, itemScope, NearestRangeKeyIndexMap(state.nearestRange, content))
    }
}
