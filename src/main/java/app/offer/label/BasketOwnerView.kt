/*
 * Screen-level callback that BasketFooterPresenter uses when the service type is dine-in.
 */
package app.offer.label

interface BasketOwnerView {
    fun showDineInNotice()
}
