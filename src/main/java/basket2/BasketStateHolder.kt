/*
 * Holds the current BasketState, starting as Empty, and exposes it read-only as a StateFlow that
 * emits each update.
 */
package basket2

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class BasketStateHolder {

    private val mutableState = MutableStateFlow<BasketState>(BasketState.Empty)

    fun updateState(value: BasketState) {
        mutableState.value = value
    }

    val state: StateFlow<BasketState> = mutableState
}
