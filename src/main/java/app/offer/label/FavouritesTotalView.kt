/*
 * Display side of the favourites total and selection state.
 */
package app.offer.label

interface FavouritesTotalView {
    fun showTotal(price: String)
    fun showAnySelected()
    fun showNoneSelected()
}
