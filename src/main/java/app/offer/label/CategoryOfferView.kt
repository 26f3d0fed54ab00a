/*
 * Category offer screen operations. showOfferLoading and hideOfferLoading bracket the time between
 * showOffer and showItems.
 */
package app.offer.label

import com.renvalio.menu.model.DisplayItem

interface CategoryOfferView {
    fun hideAllergenButton()
    fun hideOfferLoading()
    fun hideOfferMessage()
    fun hideOfferText()
    /**
     * Takes a resource id from the energy-units lookup.
     */
    fun showOfferResource(resId: Int)
    fun showOfferItems(displayItems: List<DisplayItem>)
    fun showOfferAllergens()
    fun showOfferLoading()
    fun showOfferDescription(description: String)
    fun showOfferText(offerText: String)
    fun showOfferTitle(title: String)
}
