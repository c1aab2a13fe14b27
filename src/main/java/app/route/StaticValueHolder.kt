/*
 * Wraps a fixed value as a read-only State; data-class equality compares the held values.
 */
package app.route

import androidx.compose.runtime.State

data class StaticValueHolder(
    override val value: Any?
) : State<Any?>
