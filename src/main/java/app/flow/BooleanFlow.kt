package app.flow

import kotlinx.coroutines.flow.StateFlow

/**
 * The current value of a feature toggle, and its changes, as a [StateFlow].
 */
typealias BooleanFlow<T> = StateFlow<T>
