/*
 * Adapts a plain function to a lifecycle Observer by passing each changed value to it. The hash
 * code comes from the wrapped function, so it agrees with the equality check below.
 */
package app.onboarding.consent

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    // Observers wrapping the same function are equal.
    override fun equals(other: Any?) = other is Observer<*>
            && other is FunctionAdapter
            && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = getFunctionDelegate().hashCode()
}
