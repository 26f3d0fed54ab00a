/*
 * Screen operations the reorder presenter calls to show state, report messages, navigate and
 * close.
 */
package app.reorder5

import orders.nav.ForwardParams
import orders.nav.ReorderParams

interface ReorderView {
    fun showError(errorString: Int)
    fun finish()
    fun showSuccess(navigation: ForwardParams)
    fun showLoading()
    fun showContent()
    fun openNavigation(navigation: ReorderParams.KnownParams)
}
