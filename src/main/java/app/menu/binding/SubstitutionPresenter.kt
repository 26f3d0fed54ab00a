/*
 * Maps a basket substitution's ListingSort to an icon and a label and asks the sheet to show that
 * preference. The sort and the click listener pass through unchanged, so a tap reports the same
 * ListingSort that chose the label.
 */
package app.menu.binding

import app.basket.DisplayBasketSubstitution
import app.basket.ListingSort
import app.res2.DrawableIds
import app.resources13.StringResourceIds

class SubstitutionPresenter {
    fun bindSubstitution(data: DisplayBasketSubstitution, view: SubstitutionPreferenceSheet, clickListener: (ListingSort) -> Unit) {
        // Each of the three sorts gets its own label resource; BEST_MATCH and REFUND also get an
        // icon.
        when (data.type) {
            ListingSort.BEST_MATCH -> {
                view.showSubstitutionPreference(
                    iconResId = DrawableIds.ic_pie_currency_conversion_rate,
                    textResId = StringResourceIds.substitution_best_match_basket_item,
                    sort = data.type,
                    clickListener = clickListener
                )
            }
            ListingSort.REFUND -> view.showSubstitutionPreference(
                iconResId = DrawableIds.ic_pie_corporate_hand_coins,
                textResId = StringResourceIds.substitution_refund_item_basket_item,
                sort = data.type,
                clickListener = clickListener
            )
            // ITEM passes a null icon, so the sheet must accept a missing icon.
            ListingSort.ITEM -> view.showSubstitutionPreference(
                iconResId = null,
                textResId = StringResourceIds.substitution_each_item_basket_item,
                sort = data.type,
                clickListener = clickListener
            )
        }
    }
}
