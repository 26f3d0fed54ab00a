/*
 * Wraps a plain lambda as a LiveData Observer and passes each changed value to it.
 */
package serp.viewmodel

import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T) -> Unit) : androidx.lifecycle.Observer<T>, kotlin.jvm.internal.FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override val functionDelegate get() = function

    /**
     * Two wrappers around one lambda compare equal. hashCode uses the same lambda, so hashed
     * lookups agree with equals.
     */
    override fun equals(other: Any?) = other is androidx.lifecycle.Observer<*> &&
            other is FunctionAdapter &&
            functionDelegate == other.functionDelegate

    override fun hashCode() = functionDelegate.hashCode()
}
