package app.map

import androidx.compose.runtime.MutableState

/**
 * The map's follow button (kind 5): switches following the rider on or off; switching it on also
 * zooms to the rider again on the next fix.
 */
class FollowToggleAction(
    private val followMode: MutableState<Any?>,
    private val zoomOnFix: MutableState<Any?>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        val follow = !(followMode.value as Boolean)
        followMode.value = follow
        if (follow) zoomOnFix.value = true
    }
}
