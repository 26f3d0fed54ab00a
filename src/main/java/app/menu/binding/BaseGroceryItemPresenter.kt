/*
 * Fills a GroceryGridView from a GroceryItem. bind is the only public entry: it passes the item
 * and its click handler, then picks either the click-through path or the quick-add path. After
 * that it sets, in order, the unit price, main price, name, offline state, basket quantity,
 * description, offer text and product information. Each private helper makes one show call or one
 * hide call on the view, chosen by a single condition. Subclasses choose which information rows
 * are formatted by implementing getInformationRows, which is called on every bind.
 */
package app.menu.binding

import android.content.Context
import app.format.MoneyFormatter
import app.resources13.StringResourceIds
import com.renvalio.menu.model.DisplayItem
import com.renvalio.menu.model.GroceryItem
import com.renvalio.menu.model.ProductItem
import com.renvalio.menu.ui.widget.Labels
import menu.format.InfoType
import menu.format.ProductInfoFormatter

abstract class BaseGroceryItemPresenter(
    private val moneyFormatter: MoneyFormatter,
    private val context: Context,
    private val resolveCategoryItemOfferText: CategoryItemOfferLabeler,
    private val initialProductInfoFormatter: ProductInfoFormatter
) {

    /**
     * The subclass's rows decide what formatProductInfo includes; a blank result (empty or
     * whitespace only) calls hideQuantity instead of showProductInfo.
     */
    private fun bindInformation(view: GroceryGridView, displayItem: GroceryItem) {
        val text = initialProductInfoFormatter.formatProductInfo(
            initialProductInformation = displayItem.initialProductInformation,
            caloriesAndServings = displayItem.caloriesAndServings,
            resources = context.resources,
            required = getInformationRows()
        )
        if (text.isBlank()) {
            view.hideQuantity()
        } else {
            view.showProductInfo(text)
        }
    }

    /**
     * Only a truly empty resolved text takes the hide branch; whitespace-only text is still passed
     * to showOfferMessage.
     */
    private fun bindOffer(view: GroceryGridView, displayItem: GroceryItem) {
        val currentText = resolveCategoryItemOfferText.resolveOfferText(displayItem.offerMessage)

        if (currentText.isNotEmpty()) {
            view.showOfferMessage(currentText)
        } else {
            view.hideDescription()
        }
    }

    private fun bindUnitPrice(view: GroceryGridView, displayItem: GroceryItem) {
        // The price before discount is used only for an item that is not offline; a null one or an
        // offline item falls through to the hide branch.
        val weight = displayItem.priceBeforeDiscount?.takeIf { !displayItem.isOffline }

        if (weight != null) {
            // Uses formatPlain, the same formatting bind applies to the main price.
            val formattedWeight = moneyFormatter.formatPlain(weight)
            view.showPrice(formattedWeight)
        } else {
            view.hideProductInfo()
        }
    }

    /**
     * The labels decide which view method gets the name: showTitle when the Alcohol label is
     * present, showName otherwise.
     */
    private fun bindAlcoholLabel(view: GroceryGridView, displayItem: GroceryItem) {
        with(displayItem) {
            if (labels.contains(Labels.Type.Alcohol)) {
                view.showTitle(name)
            } else {
                view.showName(name)
            }
        }
    }

    fun bind(
        data: GroceryItem,
        view: GroceryGridView,
        clickListener: (DisplayItem) -> Unit,
        quickAddToBasketListener: (ProductItem) -> Unit
    ) {
        view.showDisplayItem(data, clickListener)
        // isComplex picks the interaction: showProductWithClick gets the item click listener,
        // while showAddToBasket gets the quick-add listener.
        if (data.isComplex) {
            view.showProductWithClick(data, clickListener)
        } else {
            view.showAddToBasket(data, quickAddToBasketListener)
        }
        bindUnitPrice(view, data)
        val price = moneyFormatter.formatPlain(data.price)
        // The "from" wording wraps the price only for a complex item with a variable price;
        // otherwise the plain formatted price is shown.
        val text = if (data.isComplex && data.hasVariablePrice) {
            context.getString(StringResourceIds.from_value, price)
        } else {
            price
        }
        view.setPrice(text)
        bindAlcoholLabel(view, data)
        if (data.isOffline) {
            view.showNoImageFallback()
        } else {
            view.hideBadge()
        }
        // A quantity of zero calls showCalorieInfo rather than setQuantity(0); any other value,
        // including a negative one, is passed through.
        if (data.basketQuantity == 0) {
            view.showCalorieInfo()
        } else {
            view.setQuantity(data.basketQuantity)
        }
        // Null and empty descriptions both take the placeholder branch; the let below only
        // re-reads the nullable property so it can be used as non-null.
        if (data.description.isNullOrEmpty()) {
            view.showPlaceholder()
        } else {
            data.description?.let { view.showDescription(it) }
        }

        bindOffer(view, data)

        bindInformation(view, data)
    }

    /**
     * Called on every bind; the returned list is passed to formatProductInfo as its required rows.
     */
    protected abstract fun getInformationRows(): List<InfoType>
}
