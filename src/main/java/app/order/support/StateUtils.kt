package app.order.support

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Extension to consume the result of a flow transformed into a [State].
 * The [MutableState] needs to be [null] after consumption.
 * This method returns the value of the state [T] after setting it to [null] if not already consumed
 * or returns [null] if it has already been consumed.
 */
fun <T> State<T>.consumeValue(): T? {
    // Only a MutableState can be cleared; any other State returns null without reading its value.
    return (this as? MutableState<T?>)?.run {
        // A null value means already consumed, so it is returned as null and left unchanged.
        value?.also {
            value = null
        }
    }
}

/**
 * Resets the value of a side effect state to [Unit].
 */
fun MutableState<in Unit>.resetValue() {
    value = Unit
}
