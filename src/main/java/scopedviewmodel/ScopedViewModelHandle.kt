/*
 * Acts as a callback handle for one scoped view model. Calls to d and e ask the container to clear
 * the model stored under key, and b is ignored.
 */
package scopedviewmodel

import x1.g2_2

internal class ScopedViewModelHandle private constructor(
    private val container: CheckoutView,
    private val key: String
) : g2_2 {

    private fun clearViewModel() {
        container.clearScopedViewModel(key)
    }

    override fun b() {
        //no-op
    }

    override fun d() = clearViewModel()

    override fun e() = clearViewModel()
}
