/*
 * Supplies one shared factory that creates a new MutableFloatState starting at 0f, so callers can
 * pass it as an init lambda for saveable state.
 */
package pie.components

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

internal class ZeroFloatStateFactory private constructor() : () -> MutableFloatState {
    override fun invoke(): MutableFloatState {
        return mutableFloatStateOf(value = 0f)
    }

    companion object {
        val instance: () -> MutableFloatState = ZeroFloatStateFactory()
    }
}
