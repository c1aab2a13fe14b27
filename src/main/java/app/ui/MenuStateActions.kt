/*
 * Runs one of many no-argument actions against a single MutableState, picked by arg. The actions
 * toggle a Boolean, set the value to true, false or null, invoke or wrap a stored function, end a
 * ride session into a summary, or bump a counter after resetting download progress. Every action
 * reads or writes only the given state, except the ride and download cases, which also update
 * global stores.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package app.ui

import app.data.DownloadProgress
import app.data.OfflineRegionStore
import app.lazy.IntervalContent
import app.lazy.ItemProvider
import androidx.compose.runtime.MutableState
import app.tracking.state.LocationState
import app.tracking.state.RideTracker
import app.tracking.state.SessionSummary
import kotlin.jvm.internal.Lambda

/**
 * Azioni senza argomenti su uno stato; [arg] sceglie l'azione.
 */
class MenuStateActions(
    val state: MutableState<Any?>,
    val arg: Int
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Returns Unit unless the case returns a value, which only cases 1, 8 and 9 do. Many codes
     * share one action, such as the ones that just store false.
     */
    override fun invoke(): Any? {
        when (arg) {
            0 -> {
                // A null stored function is skipped, and the function's own return value is
                // discarded.
                val value = state.value as (() -> Any?)?
                value?.invoke()
            }
            1 -> {
                // Wraps the stored one-argument function without calling it.
                return IntervalContent(state.value as (Any?) -> Any?)
            }
            2 -> {
                // Toggles need a Boolean in the state; a null or any other value makes the cast
                // throw.
                state.value = !(state.value as Boolean)
            }
            3 -> {
                state.value = false
            }
            4 -> {
                state.value = false
            }
            5 -> {
                // The current location state is read before the reset and then replaced with a
                // copy built from it. The summary below therefore uses the figures of the session
                // that just ended.
                val trackerState = RideTracker.state
                val current = trackerState.value as LocationState
                trackerState.updateState(
                    null,
                    LocationState.`copy$default`(
                        current, 0.0f, 0.0f, 0.0f, 0.0, 0.0, 0.0, 0.0f, 0.0f, 0L, 0.0f, 0.0f, 0L, 0, false,
                        0.0, 0.0, false, 0.0f, 507903
                    )
                )
                // The zero check guards against dividing by zero time: 1000 m over 200 s gives
                // 1000 / 200 × 3.6 = 18 km/h, while 0 s gives 0.
                val elapsedSeconds = current.elapsedSeconds
                // meters per second to km/h
                val averageSpeedKmh = if (elapsedSeconds > 0L) current.totalDistanceMeters / elapsedSeconds * 3.6f else 0.0f
                state.value = SessionSummary(current.totalDistanceMeters, current.maxSpeedKmh, averageSpeedKmh, elapsedSeconds)
            }
            6 -> {
                state.value = !(state.value as Boolean)
            }
            7 -> {
                state.value = false
            }
            8 -> {
                val value = state.value
                // Calls the stored factory on each invoke; a result that is not an ItemProvider
                // makes the cast throw.
                return (value as () -> Any?).invoke() as ItemProvider
            }
            9 -> {
                // Reads the flag without changing it.
                return state.value as Boolean
            }
            10 -> {
                state.value = null
            }
            11 -> {
                state.value = true
            }
            12 -> {
                state.value = null
            }
            13 -> {
                state.value = false
            }
            14 -> {
                state.value = false
            }
            15 -> {
                state.value = false
            }
            16 -> {
                state.value = false
            }
            17 -> {
                state.value = true
            }
            18 -> {
                state.value = null
            }
            19 -> {
                state.value = true
            }
            20 -> {
                state.value = null
            }
            21 -> {
                state.value = false
            }
            22 -> {
                state.value = true
            }
            23 -> {
                state.value = false
            }
            24 -> {
                // Progress is reset to a fresh DownloadProgress before the counter moves. The
                // stored Number is truncated to Int, so 3 becomes 4.
                OfflineRegionStore.progress.updateState(null, DownloadProgress())
                val value = state.value
                val intValue = (value as Number).toInt()
                state.value = intValue + 1
            }
            25 -> {
                state.value = null
            }
            26 -> {
                state.value = null
            }
            27 -> {
                state.value = !(state.value as Boolean)
            }
            else -> {
                state.value = !(state.value as Boolean)
            }
        }
        return Unit
    }
}
