/*
 * Sync indicator, error and switch-service dialog operations driven by BasketSyncPresenter.
 */
package app.offer.label

interface BasketSyncView {
    fun hideBasketSyncing()
    fun showBasketSyncing()
    fun showBasketSyncError()
    fun showSwitchServiceDialog()
}
