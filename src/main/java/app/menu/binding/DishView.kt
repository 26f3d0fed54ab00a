/*
 * Declares every display operation DishBinder performs on a single dish card: text, price, tags,
 * images, availability states, add controls, quantity stepper and product info. DishBinder decides
 * which subset to call from the item's state and the quick-add toggle.
 */
package app.menu.binding

import com.renvalio.menu.model.DisplayDishItem

interface DishView {
    fun showName(name: String)
    fun showCategory(category: String)
    fun showPopularTag(tag: String)
    /**
     * DishBinder calls this only for items that are not offline.
     */
    fun bindClickListener(
        item: DisplayDishItem,
        position: Int,
        clickListener: (DisplayDishItem, Int) -> Unit
    )
    fun showImageTemplate(urlTemplate: String)
    fun showCloudinaryImage(urlTemplate: String)
    fun showDishLink(dishSeoName: String, restaurantId: String)
    fun showNoImage()
    fun setPrice(price: String)
    fun showUnavailable()
    fun showUnavailableOverlay()
    fun hideUnavailableButton()
    fun hideUnavailableLabel()
    fun hideAddControls()
    fun showQuantityStepper()
    fun hideQuantityStepper()
    fun showAddButton()
    fun showAddToBasket(
        item: DisplayDishItem,
        addToBasketListener: (DisplayDishItem) -> Unit
    )
    fun showQuantity(quantity: Int)
    fun hideLabels()
    fun showAlcoholName(name: String)
    fun hideInitialProductInfo()
    fun showInitialProductInfo(initialProductInfo: String)
    fun showNoPopularTag()
    fun showQuickAddButton()
    fun showQuickAddControls()
    fun hideQuickAddInfo()
    /**
     * Called only for complex items while the quick-add toggle is on, with the same listener and
     * position as bindClickListener.
     */
    fun setupQuickAddControls(
        item: DisplayDishItem,
        position: Int,
        clickListener: (DisplayDishItem, Int) -> Unit
    )
}
