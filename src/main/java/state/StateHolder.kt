package state

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

open class StateHolder<T : Any> {
    /**
     * Null means no value has been set yet.
     */
    private val mutableState = MutableStateFlow<T?>(null)

    // Emits only once a value has been set.
    val state: Flow<T>
        get() = mutableState.filterNotNull()

    /**
     * StateFlow drops a value equal to the current one, so collectors are not notified again for
     * it.
     */
    fun setValue(value: T) {
        mutableState.value = value
    }
}
