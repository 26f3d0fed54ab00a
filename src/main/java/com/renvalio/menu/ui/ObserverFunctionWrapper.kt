package com.renvalio.menu.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Passes every change on to [function]; equal to any observer adapter that wraps the same function.
internal class ObserverFunctionWrapper(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hash use only the wrapped function, so removing an observer by a fresh adapter
     * of the same function still finds the registered one.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
