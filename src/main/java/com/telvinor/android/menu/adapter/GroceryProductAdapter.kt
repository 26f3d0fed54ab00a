/*
 * Binds a grocery menu list in a RecyclerView adapter whose rows are category headers, product
 * groups and one legal-text item. Each item class maps to one of three view types and layouts.
 * onBindViewHolder derives the type again per position and hands off to a binder per type, which
 * fills the card views and builds spoken accessibility text from TextProvider strings. Product
 * binding reads the adapter's own item list to find the nearest category above, and reads the
 * basket count so stepper and add-button state match the cart at bind time. Cart changes, detail
 * opens and link taps leave the adapter only through the optional constructor callbacks; a null
 * callback makes that tap do nothing.
 */
package com.telvinor.android.menu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.telvinor.android.asCurrencyString
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.tools.toAccessibilityString
import com.telvinor.android.deprecateddata.CategoryType
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.Country
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.menu.R
import com.telvinor.android.menu.uimodel.ImpressumUiModel
import com.telvinor.android.menu.uimodel.ProductState
import com.telvinor.android.repositories.cart.model.cartitems.CartProduct
import com.telvinor.android.repositories.menu.model.Category
import com.telvinor.android.repositories.menu.model.PopularCategory
import com.telvinor.android.repositories.menu.model.products.ProductGroup
import com.telvinor.android.repositories.time.ServerTimeRepository
import com.telvinor.android.ui.widget.TakeawayCategoryCardView
import com.telvinor.android.ui.widget.TakeawayGroceryProductCardView
import com.telvinor.android.ui.widget.TakeawayTextView
import com.telvinor.android.ui.widget.marginLayoutParams
import com.telvinor.android.ui.widget.setMarkdownText
import java.math.BigDecimal

class GroceryProductAdapter @JvmOverloads constructor(
    private val orderMode: OrderMode,
    private val country: Country,
    private val language: Language,
    private val onProductAddedToCart: ((CartProduct, Int) -> Unit)? = null,
    private val onProductRemovedFromCart: ((String) -> Unit)? = null,
    private val showGroceryItemDetail: ((ProductGroup) -> Unit)? = null,
    private val onTraderDeclarationLinkClicked: ((String) -> Unit)? = null,
    productState: ProductState = ProductState(),
    val serverTimeRepository: ServerTimeRepository,
) : BaseProductAdapter(productState) {

    init {
        // setHasStableIds tells RecyclerView that getItemId gives a fixed id per item, which keeps
        // rows matched across updates; it is called in init because RecyclerView rejects this
        // change once the adapter has observers.
        setHasStableIds(true)
        // These assignments mutate the same ProductState object the base constructor received, so
        // they take effect for the base class too.
        productState.orderMode = orderMode
        productState.country = country
        productState.language = language
    }

    /**
     * Rebuilds a full list on each call by calling getItem for every index from 0 to itemCount -
     * 1, and returns an empty list when there are no items; bindProductView calls this on every
     * product bind.
     */
    override fun getItems() = (0 until itemCount).map { getItem(it) }

    /**
     * Returns the indices of items that are CategoryType, in list order. For example, items
     * ordered header, product, product, header give [0, 3].
     */
    override fun getMenuCardCategoryPositions(): List<Int> = getItems().mapIndexedNotNull { index, item ->
        if (item is CategoryType) {
            index
        } else {
            null
        }
    }

    /**
     * Grocery rows have no side dishes, so this base hook does nothing.
     */
    override fun onSideDishSelected(index: Int, type: Int) = Unit

    /**
     * The false argument inflates without attaching, because RecyclerView attaches the row itself.
     * The parent is still passed so that the layout's root layout params are resolved against it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuCardViewHolder {
        return MenuCardViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(
                    when (viewType) {
                        VIEW_TYPE_MENU_SECTION -> R.layout.menu_card_category
                        VIEW_TYPE_MENU_PRODUCT -> R.layout.grocery_menu_card_item
                        VIEW_TYPE_MENU_COLOPHON -> R.layout.menu_card_colophon
                        else -> 0
                    },
                    parent,
                    false,
                ),
        )
    }

    /**
     * PopularCategory and Category share the section type and so one layout. Any other item class
     * throws, so the list may hold only these four classes.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is PopularCategory -> VIEW_TYPE_MENU_SECTION
        is Category -> VIEW_TYPE_MENU_SECTION
        is ProductGroup -> VIEW_TYPE_MENU_PRODUCT
        is ImpressumUiModel -> VIEW_TYPE_MENU_COLOPHON
        else -> throw IllegalStateException("Unknown data type")
    }

    /**
     * Margins and padding are reapplied on every bind because RecyclerView reuses holders, and a
     * reused holder keeps whatever values an earlier bind set.
     */
    override fun onBindViewHolder(holder: MenuCardViewHolder, position: Int) {
        val menuCardMargin = holder.itemView.marginLayoutParams
        // One dimension serves several roles: the bottom margin for section rows, the end and
        // bottom padding for product rows, and a negative start margin for the colophon row.
        val menuCardPadding = holder.itemView.resources.getDimensionPixelSize(R.dimen.padding16dp)

        when (getItemViewType(position)) {
            VIEW_TYPE_MENU_SECTION -> {
                menuCardMargin.bottomMargin = menuCardPadding
                // Section rows reset marginStart to 0 because a holder of this type might
                // otherwise keep an earlier value.
                menuCardMargin.marginStart = 0
                bindCategoryView(holder, getItem(position) as CategoryType)
            }
            VIEW_TYPE_MENU_PRODUCT -> {
                // Only end and bottom padding change; start and top keep whatever the view already
                // has.
                holder.itemView.setPadding(
                    holder.itemView.paddingStart,
                    holder.itemView.paddingTop,
                    menuCardPadding,
                    menuCardPadding,
                )
                bindProductView(holder, getItem(position) as ProductGroup, position)
            }
            VIEW_TYPE_MENU_COLOPHON -> {
                // A negative start margin moves the colophon row's start edge outward by
                // padding16dp.
                menuCardMargin.marginStart = -menuCardPadding
                bindColophonView(holder, getItem(position) as ImpressumUiModel)
            }
        }
    }

    /**
     * Fills the header card and builds its content description by appending to the base
     * "product_category" string. The popular header adds its label, and a regular category adds
     * its name, its description and, when present, ". " plus the available-time text. No separator
     * is inserted before the name or description, for example base + name + description + ". " +
     * time.
     */
    private fun bindCategoryView(holder: MenuCardViewHolder, categoryType: CategoryType) {
        holder.itemView.setWillNotCacheDrawing(true)
        var description = TextProvider.get(
            group = "menu",
            screen = "menu",
            key = "product_category",
        )

        if (categoryType is PopularCategory) {
            holder.itemView.findViewById<TakeawayCategoryCardView>(
                R.id.categoryCard,
            ).setCategoryName(
                TextProvider.get(
                    group = "groceries",
                    screen = "partner_page",
                    key = "Popular_items_category",
                ),
            )
            description += TextProvider.get(
                group = "groceries",
                screen = "partner_page",
                key = "Popular_items_category",
            )

            // The popular header sets image, time and description to empty strings so that a
            // reused card does not show a previous category's values.
            holder.itemView.findViewById<TakeawayCategoryCardView>(
                R.id.categoryCard,
            ).setCategoryImage("")

            holder.itemView.findViewById<TakeawayCategoryCardView>(
                R.id.categoryCard,
            ).setCategoryTime("")

            holder.itemView.findViewById<TakeawayCategoryCardView>(
                R.id.categoryCard,
            ).setCategoryDescription("")
        } else if (categoryType is Category) {
            val category = categoryType
            description += categoryType.name
            holder.itemView.findViewById<TakeawayCategoryCardView>(
                R.id.categoryCard,
            ).setCategoryImage(category.imagePath)
            // This hides only the row view itself from accessibility services; its descendants are
            // still reported, so the card's content description set below is what gets read.
            ViewCompat.setImportantForAccessibility(
                holder.itemView,
                ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO,
            )
            holder.itemView.findViewById<TakeawayCategoryCardView>(R.id.categoryCard).setCategoryName(category.name)
            holder.itemView.findViewById<TakeawayCategoryCardView>(
                R.id.categoryCard,
            ).setCategoryDescription(category.description)
            // A null or blank description adds nothing to the spoken text.
            description += category.description.takeIf { !it.isNullOrBlank() } ?: ""

            // The order times are resolved against the current server time for country. A null
            // result is treated as no time to show, and the time label is then set to null.
            val categoryTimes = category.getOrderTimesStringForWeekDay(
                serverTimeRepository.getServerTime(country),
            )

            if (categoryTimes != null) {
                // The \$ escape stops Kotlin string templating, so the literal $time placeholder
                // in the fetched text is replaced with the time string.
                val availableTimeText = TextProvider.get(
                    group = "menu",
                    screen = "menu",
                    key = "category_available_time",
                ).replace("\$time", categoryTimes)
                holder.itemView.findViewById<TakeawayCategoryCardView>(R.id.categoryCard).setCategoryTime(
                    availableTimeText,
                )
                description += ". $availableTimeText"
            } else {
                holder.itemView.findViewById<TakeawayCategoryCardView>(R.id.categoryCard).setCategoryTime(
                    null,
                )
            }
        }

        holder
            .itemView
            .findViewById<TakeawayCategoryCardView>(
                R.id.categoryCard,
            )
            .setContentDescription(description)
    }

    /**
     * Fills the product card from the group's default size and wires the add, stepper and detail
     * taps. When productSizes is empty, only the background and the detail click listener are set.
     */
    private fun bindProductView(holder: MenuCardViewHolder, productGroup: ProductGroup, position: Int) {
        val isHighlighted = productGroup.isHighlighted

        holder
            .itemView
            .findViewById<TakeawayGroceryProductCardView>(R.id.productCard)
            .setBackground(
                if (isHighlighted) R.drawable.dish_selector else R.drawable.product_item_background,
            )
        // productSizes is used only for the emptiness check; every shown value comes from
        // defaultSize.
        val productSizes = productGroup.productSizes.values.toList()
        // The full item list is needed so the code can search backwards from position for the
        // enclosing Category.
        val items = getItems()

        // Nearest category above this product, if any
        val currentCategory: Category? = items
            .subList(0, position).lastOrNull { it is Category } as? Category
        if (productSizes.isNotEmpty()) {

            val productSize = productGroup.defaultSize
            val name = productGroup.name
            // The price depends on orderMode. The same BigDecimal feeds both the visible price
            // string and the accessibility text.
            val currency = productSize.getPrice(orderMode)
            val formattedPrice = currency.asCurrencyString(country, language)

            holder
                .itemView
                .findViewById<TakeawayGroceryProductCardView>(R.id.productCard)
                .setProductPrice(formattedPrice)

            holder
                .itemView
                .findViewById<TakeawayGroceryProductCardView>(R.id.productCard)
                .setProductName(name)

            // The tag is the product name followed directly by its category's name, with no
            // separator.
            holder
                .itemView
                .findViewById<TakeawayGroceryProductCardView>(R.id.productCard)
                .setTag(name + productGroup.category.name)

            holder
                .itemView
                .findViewById<TakeawayGroceryProductCardView>(R.id.productCard)
                .setProductDescription(productSize.description)

            holder
                .itemView
                .findViewById<TakeawayGroceryProductCardView>(R.id.productCard)
                .setProductImage(productGroup.imagePath)

            holder
                .itemView
                .findViewById<TakeawayGroceryProductCardView>(
                    R.id.productCard,
                ).setContentDescription(
                    getAccessibilityDescription(productGroup, currency, currentCategory),
                )

            // The card is enabled only when the default size is in stock and the group is
            // available. For example, an item that is in stock but unavailable is disabled.
            holder.itemView.findViewById<TakeawayGroceryProductCardView>(R.id.productCard)
                .setGroceryProductEnabled(productSize.inStock && productGroup.isAvailable)

            // Hiding both the add button and the stepper container removes every in-row way to
            // change the cart when the partner is closed, the product is unavailable or it is out
            // of stock.
            if (shouldHideAddButton(productGroup)) {
                holder
                    .itemView
                    .findViewById<TakeawayGroceryProductCardView>(R.id.productCard)
                    .addButton
                    .setVisibility(View.GONE)
                holder
                    .itemView
                    .findViewById<TakeawayGroceryProductCardView>(R.id.productCard)
                    .productQuantitySelectorContainer
                    .setVisibility(View.GONE)
            } else {
                bindStepperAndAddToCartButton(holder, productGroup)
            }
        }
        // This listener is set outside the emptiness check, so every product row opens the detail
        // view on tap, whatever its stock state.
        holder.itemView.findViewById<TakeawayGroceryProductCardView>(R.id.productCard).setOnClickListener {
            showGroceryItemDetail?.invoke(productGroup)
        }
    }

    /**
     * Builds the text as name, ". ", then the price, then at most one stock notice appended with
     * no separator, then ". " plus the category's available time when present. Out-of-stock is
     * checked before unavailable, so an item that is both gets only the out-of-stock text. For
     * example, an out-of-stock item at 2.50 gives name + ". " + price text + out-of-stock text.
     */
    private fun getAccessibilityDescription(productGroup: ProductGroup, currency: BigDecimal, parentCategory: Category?): String {
        // compareTo ignores scale, so a zero with any scale, such as 0.00, takes the free-text
        // branch.
        val formattedPrice = if (currency.compareTo(BigDecimal.ZERO) == 0) {
            TextProvider.get(
                group = "basket",
                screen = "basket",
                key = "free",
            )
        } else {
            // Non-zero prices go through the same currency formatting as the visible label and are
            // then passed through toAccessibilityString.
            currency.asCurrencyString(country, language).toAccessibilityString()
        }
        var description = "${productGroup.name}. $formattedPrice"
        if (!productGroup.defaultSize.inStock) {
            description += TextProvider.get(
                group = "groceries",
                screen = "Item_detail_sheet",
                key = "out_of_stock_button",
            )
        } else if (!productGroup.isAvailable) {
            description += TextProvider.get(
                group = "menu",
                screen = "menu",
                key = "product_unavailable",
            )
        }

        // This uses the category found by position above the row, not productGroup.category. With
        // no Category above the row, the time part is skipped.
        if (parentCategory != null) {
            val categoryTimes = parentCategory.getOrderTimesStringForWeekDay(
                serverTimeRepository.getServerTime(
                    country,
                ),
            )
            if (categoryTimes != null) {
                description += ". " + TextProvider.get(
                    group = "menu",
                    screen = "menu",
                    key = "category_available_time",
                ).replace("\$time", categoryTimes)
            }
        }
        return description
    }

    /**
     * The basket count for the default size's id decides the controls: a count above zero shows
     * the stepper with that count, and zero shows the add button. Both add paths send one unit of
     * the default size, while decrease sends only the size id.
     */
    private fun bindStepperAndAddToCartButton(holder: MenuCardViewHolder, productGroup: ProductGroup) {
        val defaultProductSize = productGroup.defaultSize
        val itemIdProductCount = basket.getProductCountById(defaultProductSize.id)

        if (itemIdProductCount > 0) {
            holder
                .itemView
                .findViewById<TakeawayGroceryProductCardView>(R.id.productCard)
                .stepperProductCount
                .setText(itemIdProductCount.toString())

            holder
                .itemView
                .findViewById<TakeawayGroceryProductCardView>(R.id.productCard)
                .setStepperVisibility(true)

            holder
                .itemView
                .findViewById<TakeawayGroceryProductCardView>(R.id.productCard)
                .stepperAddButton
                .setOnClickListener {
                    // A new CartProduct is built at tap time from productGroup and its
                    // defaultSize, with quantity 1.
                    onProductAddedToCart?.invoke(CartProduct(productGroup, productGroup.defaultSize), 1)
                }

            holder
                .itemView
                .findViewById<TakeawayGroceryProductCardView>(R.id.productCard)
                .stepperDecreaseButton
                .setOnClickListener {
                    onProductRemovedFromCart?.invoke(defaultProductSize.id)
                }
        } else {
            holder
                .itemView
                .findViewById<TakeawayGroceryProductCardView>(R.id.productCard)
                .setStepperVisibility(false)

            holder
                .itemView
                .findViewById<TakeawayGroceryProductCardView>(R.id.productCard)
                .setCardState()

            holder
                .itemView
                .findViewById<TakeawayGroceryProductCardView>(R.id.productCard)
                .addButton
                .setOnClickListener {
                    onProductAddedToCart?.invoke(CartProduct(productGroup, productGroup.defaultSize), 1)
                }
            // The add button gets a hint string as its label instead of the product name.
            holder.itemView.findViewById<TakeawayGroceryProductCardView>(
                R.id.productCard,
            ).addButton.setContentDescription(
                TextProvider.get(
                    group = "accessibility",
                    screen = "menu",
                    key = "cell_add_hint",
                ),
            )
        }

        // Labels for both stepper buttons are set even when the stepper is hidden, using the count
        // at bind time. For example, a count of 2 gives old 2 and new 3 for increase, and old 2
        // and new 1 for decrease.
        val productText = TextProvider.get("accessibility", "basket", "product")
        holder.itemView.findViewById<TakeawayGroceryProductCardView>(
            R.id.productCard,
        ).stepperAddButton.setContentDescription(
            TextProvider.get(
                group = "accessibility",
                screen = "basket",
                key = "increase_product_quantity",
            ).replace("\$product", productText).replace("\$old", itemIdProductCount.toString())
                .replace("\$new", (itemIdProductCount + 1).toString()),
        )

        holder.itemView.findViewById<TakeawayGroceryProductCardView>(
            R.id.productCard,
        ).stepperDecreaseButton.setContentDescription(
            if (itemIdProductCount == 1) {
                // With a count of exactly 1, the decrease tap would remove the last unit, so the
                // to-zero text is used and no counts are filled in.
                TextProvider.get(
                    group = "accessibility",
                    screen = "basket",
                    key = "change_product_quantity_to_zero",
                ).replace("\$product", productText)
            } else {
                TextProvider.get(
                    group = "accessibility",
                    screen = "basket",
                    key = "decrease_product_quantity",
                ).replace(
                    "\$product",
                    productText,
                ).replace("\$old", itemIdProductCount.toString()).replace("\$new", (itemIdProductCount - 1).toString())
            },
        )
    }

    /**
     * Returns true when isGroceryPartnerClosed reports closed, when the group is unavailable, or
     * when its default size is out of stock; any one of these is enough.
     */
    private fun shouldHideAddButton(productGroup: ProductGroup): Boolean {
        return isGroceryPartnerClosed() || !productGroup.isAvailable || !productGroup.defaultSize.inStock
    }

    /**
     * Shows the colophon header and text only when the colophon is not blank. The trader
     * declaration is shown as markdown only when it is non-null, and the divider only when both
     * colophon and declaration are non-null.
     */
    private fun bindColophonView(holder: MenuCardViewHolder, legalInfo: ImpressumUiModel) {
        with(holder.itemView) {
            if (legalInfo.colophon.isNullOrBlank()) {
                findViewById<TakeawayTextView>(R.id.menucardColophonHeader).visibility = View.GONE
                findViewById<TakeawayTextView>(R.id.menucardColophonText).visibility = View.GONE
            } else {
                findViewById<TakeawayTextView>(R.id.menucardColophonHeader).visibility = View.VISIBLE
                findViewById<TakeawayTextView>(R.id.menucardColophonText).visibility = View.VISIBLE
                // Visibility is set in both branches because a reused view keeps whatever
                // visibility an earlier bind set.
                findViewById<TakeawayTextView>(R.id.menucardColophonText).text = legalInfo.colophon
            }

            findViewById<View>(R.id.omnibusTextDivider).setVisibility(
                if (legalInfo.colophon != null && legalInfo.traderDeclaration != null) View.VISIBLE else View.GONE,
            )

            if (legalInfo.traderDeclaration != null) {
                findViewById<TakeawayTextView>(R.id.omnibusText).setVisibility(View.VISIBLE)
                // A link tap in the declaration reports legalInfo.brandName rather than the tapped
                // link, and the lambda returns true to setMarkdownText.
                findViewById<TakeawayTextView>(R.id.omnibusText).setMarkdownText(
                    legalInfo.traderDeclaration,
                    { _ ->
                        onTraderDeclarationLinkClicked?.invoke(legalInfo.brandName)
                        true
                    },
                )
            } else {
                findViewById<TakeawayTextView>(R.id.omnibusText).setVisibility(View.GONE)
            }
        }
    }

    /**
     * The three view type ids are distinct constants; getItemViewType and onCreateViewHolder must
     * keep using the same ones.
     */
    companion object {
        const val VIEW_TYPE_MENU_SECTION = 1
        const val VIEW_TYPE_MENU_PRODUCT = 2
        const val VIEW_TYPE_MENU_COLOPHON = 3

        const val MAX_CHOICES = 3
    }
}
