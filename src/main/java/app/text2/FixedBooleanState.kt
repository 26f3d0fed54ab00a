/*
 * Immutable Compose State whose value is fixed at construction and never changes.
 */
package app.text2

import androidx.compose.runtime.State

internal class FixedBooleanState(
    override val value: Boolean,
) : State<Boolean>
