/*
 * Receives a menu product row's display calls from CategoryItemPresenter. Some slots have separate
 * methods for the two quick-add modes: showOfferMessage and hideOfferText without quick-add,
 * showOfferText and hideOfferStrip with it. Each image loader takes a provider's urlTemplate
 * together with the ImageLoader.
 */
package app.menu.binding

import app.icons.IconFactory
import app.media.ImageLoader
import com.renvalio.menu.model.DisplayCategoryProductItem
import com.renvalio.menu.model.DisplayItem
import com.renvalio.menu.ui.widget.Labels

interface CategoryItemView {
    fun setName(name: String)

    /**
     * The listener is nullable here, though CategoryItemPresenter always passes a non-null one.
     */
    fun setClickListener(item: DisplayItem, clickListener: ((DisplayItem) -> Unit)?)

    fun setDescription(description: String)

    fun setPrice(price: String)

    fun addLabel(label: Labels.Type, iconFactory: IconFactory)

    /**
     * The presenter calls this once per bind, before any addLabel calls for that bind.
     */
    fun finishLabels()

    fun showAlcoholName(
        name: String,
        iconFactory: IconFactory
    )

    fun showAlcoholItemName(
        name: String,
        quantity: Int,
        iconFactory: IconFactory
    )

    /**
     * The presenter calls this only for simple items without quick-add, pairing the name with the
     * basket quantity.
     */
    fun showItemName(name: String, quantity: Int)

    fun showQuantity(quantity: Int)

    fun hideQuantity()

    fun showLastDivider()

    fun showDivider()

    fun showOfferMessage(text: String)

    fun hideOfferText()

    fun hideImage()

    fun loadImageUrl(urlTemplate: String, imageLoader: ImageLoader)

    fun loadImageAspect(urlTemplate: String, imageLoader: ImageLoader)

    /**
     * The presenter passes the "Cloudinary" image's urlTemplate as dishId.
     */
    fun loadImageByDishId(dishId: String, imageLoader: ImageLoader)

    fun showUnavailable()

    fun showAvailable()

    fun showCategoryName(category: String)

    fun hideCategory()

    fun showInitialProductInfo(initialProductInfo: String)

    fun hideInitialProductInfo()

    fun setStrikethroughPrice(price: String)

    fun hideStrikethroughPrice()

    fun showQuickAdd(
        item: DisplayCategoryProductItem,
        addToBasketListener: (DisplayCategoryProductItem) -> Unit
    )

    fun hideQuickAdd()

    fun showAddButton()

    fun showQuantityStepper(item: DisplayCategoryProductItem, clickListener: ((DisplayItem) -> Unit)?)

    fun showOfferText(text: String)

    fun showQuickAddControls()

    fun showDescription(description: String)

    fun hideDescription()

    fun hideOfferStrip()
}
