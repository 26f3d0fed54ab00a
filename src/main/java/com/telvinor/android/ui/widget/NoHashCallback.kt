package com.telvinor.android.ui.widget

/**
 * Wraps a callback so that it takes no part in the equality of the epoxy model that holds it:
 * every NoHashCallback equals every other one, so only the model's data decides a rebind.
 */
class NoHashCallback<T>(val value: T) {

    override fun equals(other: Any?): Boolean = other is NoHashCallback<*>

    override fun hashCode(): Int = 0
}
