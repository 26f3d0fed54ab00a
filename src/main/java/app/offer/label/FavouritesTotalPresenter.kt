/*
 * Shows the summed price of the selected favourites and tells the view whether any item is
 * selected.
 */
package app.offer.label

import javax.inject.Inject
import app.basket.DisplayFavouriteItem
import app.format.MoneyFormatter

class FavouritesTotalPresenter @Inject constructor(private val moneyFormatter: MoneyFormatter) {
    fun presentFavourites(favourites: List<DisplayFavouriteItem>, view: FavouritesTotalView) {
        val total = calculateTotal(favourites)
        view.showTotal(moneyFormatter.format2(total, true))
        // An empty list or one with nothing selected shows a total of zero and calls
        // showNoneSelected.
        if (hasSelectedItems(favourites)) view.showAnySelected() else view.showNoneSelected()
    }

    private fun calculateTotal(favourites: List<DisplayFavouriteItem>) = favourites.filter { it.isSelected }.sumOf { it.price }

    private fun hasSelectedItems(favourites: List<DisplayFavouriteItem>) = favourites.any { it.isSelected }
}
