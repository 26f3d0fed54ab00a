/*
 * Shared view contract for grocery grid cells, extended by the loading and item views. Image calls
 * split three ways: showSquareImage or showImageFromTemplate for flagged or unflagged
 * "Cloudinaryv2" templates, and showDishImage for "Cloudinary" ones, each given a URL template by
 * GroceryGridProductPresenter.
 */
package app.menu.binding

import com.renvalio.menu.model.DisplayItem
import com.renvalio.menu.model.ProductItem

interface GroceryGridView {
    fun showSquareImage(urlTemplate: String)
    fun showImageFromTemplate(urlTemplate: String)
    fun showDishImage(dishId: String)
    fun hideDishImage()
    fun setPrice(price: String)
    fun hideProductInfo()
    fun hideQuantity()
    fun setQuantity(quantity: Int)
    fun hideDescription()
    fun showDescription(description: String)
    fun showName(name: String)
    fun showProductWithClick(item: ProductItem, productItemClickListener: (ProductItem) -> Unit)
    fun showDisplayItem(item: DisplayItem, clickListener: (DisplayItem) -> Unit)
    fun showPlaceholder()
    fun showProductInfo(initialProductInfo: String)
    fun showNoImageFallback()
    fun showAddToBasket(item: ProductItem, addToBasketListener: (ProductItem) -> Unit)
    fun showCalorieInfo()
    fun hideBadge()
    fun showOfferMessage(offerMessage: String)
    fun showPrice(price: String)
    fun showTitle(name: String)
}
