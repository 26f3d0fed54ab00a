/*
 * Binds a restaurant menu list to RecyclerView rows of three kinds: category headers, product
 * cards and a closing legal-information block. getItemViewType maps each item from the base
 * adapter to a view type, onCreateViewHolder inflates the matching layout and onBindViewHolder
 * passes each row to one bind method per kind. Product rows read and write the ProductState shared
 * with the base class, which records the single row whose side-dish panel is expanded, along with
 * the size, choices, quantity and show-more state chosen there. User actions are reported through
 * the nullable constructor callbacks, and each expand, collapse or panel add-to-basket ends with
 * notifyDataSetChanged, so every row rebinds from that state.
 */
package com.telvinor.android.menu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.ViewCompat
import com.telvinor.android.asCurrencyString
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.tools.toAccessibilityString
import com.telvinor.android.deprecateddata.AdditivesAllergensProvider
import com.telvinor.android.deprecateddata.CategoryType
import com.telvinor.android.deprecateddata.MenuViewType
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.Country
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.menu.R
import com.telvinor.android.menu.uimodel.ImpressumUiModel
import com.telvinor.android.menu.uimodel.ProductState
import com.telvinor.android.repositories.cart.model.cartitems.CartProduct
import com.telvinor.android.repositories.config.country.AdditivesAllergensMode
import com.telvinor.android.repositories.config.country.getAdditivesAllergensMode
import com.telvinor.android.repositories.menu.model.Category
import com.telvinor.android.repositories.menu.model.PopularCategory
import com.telvinor.android.repositories.menu.model.products.ProductGroup
import com.telvinor.android.repositories.menu.model.products.ProductSize
import com.telvinor.android.repositories.time.ServerTimeRepository
import com.telvinor.android.ui.widget.TakeawayCategoryCardView
import com.telvinor.android.ui.widget.TakeawayProductCardView
import com.telvinor.android.ui.widget.TakeawayProductSideDishContainerView
import com.telvinor.android.ui.widget.TakeawayProductSideDishItemView
import com.telvinor.android.ui.widget.TakeawayTextView
import com.telvinor.android.ui.widget.setMarkdownText
import com.telvinor.android.ui.widget.model.Size
import java.math.BigDecimal

/**
 * Every callback is optional and called with ?., so a null callback drops that action without
 * error. serverTimeRepository supplies the time used for category availability texts.
 * shouldShowGroceryItemDetails switches product rows between grocery behaviour (detail screen and
 * add button) and the restaurant side-dish panel.
 */
class RestaurantProductAdapter @JvmOverloads constructor(
    private val orderMode: OrderMode,
    private val country: Country,
    private val language: Language,
    internal val onFoodInformationClicked: ((additivesAllergensProvider: AdditivesAllergensProvider, view: View) -> Unit)? = null,
    internal val onProductAddedToCart: ((product: CartProduct, quantity: Int) -> Unit)? = null,
    private val showGroceryItemDetail: ((productGroup: ProductGroup) -> Unit)? = null,
    private val onTraderDeclarationLinkClicked: ((brandName: String?) -> Unit)? = null,
    internal val onSideDishVisibilityUpdateListener: ((shown: Boolean, expandedPosition: Int, sizeId: String, productGroupId: String, productAvailable: Boolean, stockAvailable: Boolean, isXfm: Boolean) -> Unit)? = null,
    internal val onScrollBy: ((offset: Int) -> Unit)? = null,
    productState: ProductState = ProductState(),
    val serverTimeRepository: ServerTimeRepository,
    val shouldShowGroceryItemDetails: Boolean
) : BaseProductAdapter(productState) {

    companion object {
        /**
         * View-type codes returned by getItemViewType; headers for both Category and
         * PopularCategory share the section code.
         */
        const val VIEW_TYPE_MENU_SECTION = 1
        const val VIEW_TYPE_MENU_PRODUCT = 2
        const val VIEW_TYPE_MENU_COLOPHON = 3
        /**
         * Caps how many addition names getSideDishes lists in a product's choice summary.
         */
        const val MAX_CHOICES = 3
    }

    /**
     * The side-dish item view that most recently opened a list picker, set through the container's
     * list-picker listener. onSideDishSelected forwards picker results to it. It is only assigned,
     * never cleared, so it keeps pointing at that view until another picker opens.
     */
    var currentListPickerAttachedView: TakeawayProductSideDishItemView? = null

    /**
     * Copies the order mode, country and language into the ProductState handed to the base class,
     * so the shared state carries the same settings as this adapter.
     */
    init {
        setHasStableIds(true)
        productState.orderMode = orderMode
        productState.country = country
        productState.language = language
    }

    /**
     * Inflates the layout for the view type. When the layout holds a side-dish container, that
     * container gets a formatter that renders amounts in this adapter's country and language,
     * matching the price format on the card.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuCardViewHolder {
        val layout = when (viewType) {
            VIEW_TYPE_MENU_SECTION -> R.layout.menu_card_category
            VIEW_TYPE_MENU_PRODUCT -> R.layout.menu_card_item
            VIEW_TYPE_MENU_COLOPHON -> R.layout.menu_card_colophon
            else -> 0
        }
        return MenuCardViewHolder(
            LayoutInflater.from(parent.context).inflate(layout, parent, false)
        )
            .also { viewHolder ->
                viewHolder.itemView.findViewById<TakeawayProductSideDishContainerView>(R.id.sideDishContainerView)
                    ?.setCurrencyStringCreator { it.asCurrencyString(country, language) }
            }
    }

    /**
     * Any item that is not one of the four known types makes this throw, which also aborts
     * onBindViewHolder because it asks for the type first.
     */
    override fun getItemViewType(position: Int) =
        when (val item = getItem(position)) {
            is PopularCategory -> VIEW_TYPE_MENU_SECTION
            is Category -> VIEW_TYPE_MENU_SECTION
            is ProductGroup -> VIEW_TYPE_MENU_PRODUCT
            is ImpressumUiModel -> VIEW_TYPE_MENU_COLOPHON
            else -> {
                throw IllegalStateException("Unknown data type")
            }
        }

    /**
     * Builds a fresh list by reading every position, so each call walks all items; bindProductView
     * calls it once per product bind.
     */
    override fun getItems(): List<MenuViewType> {
        return (0 until itemCount).map { getItem(it) }
    }

    /**
     * Returns the index of every header row, whether Category or PopularCategory; items [Category,
     * Product, Product, PopularCategory] give [0, 3].
     */
    override fun getMenuCardCategoryPositions(): List<Int> {
        return getItems().mapIndexedNotNull { index, viewType ->
            (viewType as? CategoryType)?.run {
                index
            }
        }
    }

    /**
     * The casts below rely on getItemViewType: the section code is returned only for CategoryType
     * items, the product code only for ProductGroup, and the colophon code only for
     * ImpressumUiModel.
     */
    override fun onBindViewHolder(holder: MenuCardViewHolder, position: Int) {
        val viewType = getItemViewType(position)

        when (viewType) {
            VIEW_TYPE_MENU_SECTION -> bindCategoryView(
                holder,
                getItem(position) as CategoryType
            )
            VIEW_TYPE_MENU_PRODUCT -> bindProductView(
                holder,
                getItem(position) as ProductGroup,
                position
            )
            VIEW_TYPE_MENU_COLOPHON -> bindColophonView(
                holder,
                getItem(position) as ImpressumUiModel
            )
        }
    }

    /**
     * Fills the header card and builds its content description by appending texts to a localized
     * category label with no separator. For a Category this gives label + name + description + ".
     * " + availability text, with each part present only when it exists.
     */
    private fun bindCategoryView(holder: MenuCardViewHolder, categoryType: CategoryType) {
        holder.itemView.setWillNotCacheDrawing(true)
        var contentDescription = TextProvider.get("menu", "menu", "product_category")

        when (categoryType) {
            is PopularCategory -> {
                // In grocery mode the popular header uses the grocery popular-items text,
                // otherwise the popular-dishes text, for both the visible name and the spoken
                // description.
                if (shouldShowGroceryItemDetails) {
                    contentDescription += TextProvider.get("groceries", "partner_page", "Popular_items_category")

                    holder.itemView.findViewById<TakeawayCategoryCardView>(R.id.categoryCard)
                        .setCategoryName(TextProvider.get("groceries", "partner_page", "Popular_items_category"))
                } else {
                    contentDescription += TextProvider.get("menu", "menu", "popular_dishes")

                    holder.itemView.findViewById<TakeawayCategoryCardView>(R.id.categoryCard)
                        .setCategoryName(TextProvider.get("menu", "menu", "popular_dishes"))
                }
                // Popular headers have no image, time or description, so these are set empty,
                // which also clears values left behind by a recycled Category row.
                holder.itemView.findViewById<TakeawayCategoryCardView>(R.id.categoryCard)
                    .setCategoryImage("")
                holder.itemView.findViewById<TakeawayCategoryCardView>(R.id.categoryCard)
                    .setCategoryTime("")
                holder.itemView.findViewById<TakeawayCategoryCardView>(R.id.categoryCard)
                    .setCategoryDescription("")
            }
            is Category -> {
                val category = categoryType

                contentDescription += category.name

                holder.itemView.findViewById<TakeawayCategoryCardView>(R.id.categoryCard)
                    .setCategoryImage(category.imagePath)

                // Only Category headers mark the row as not important for accessibility; the
                // content description set at the end still goes on the inner card.
                ViewCompat.setImportantForAccessibility(
                    holder.itemView,
                    ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO
                )
                holder.itemView.findViewById<TakeawayCategoryCardView>(R.id.categoryCard)
                    .setCategoryName(category.name)

                holder.itemView.findViewById<TakeawayCategoryCardView>(R.id.categoryCard)
                    .setCategoryDescription(category.description)

                // A null or blank description adds nothing to the spoken text.
                contentDescription += if (category.description.isNullOrBlank()) "" else category.description

                // Order times are computed for the current server time in this country; a null
                // result clears the time line in the else branch.
                val timeText = category.getOrderTimesStringForWeekDay(serverTimeRepository.getServerTime(country))

                if (timeText != null) {
                    // The $time placeholder in the localized template is replaced by the computed
                    // times text.
                    val categoryTimeText =
                        TextProvider.get("menu", "menu", "category_available_time")
                            .replace("\$time", timeText)
                    holder.itemView.findViewById<TakeawayCategoryCardView>(R.id.categoryCard)
                        .setCategoryTime(categoryTimeText)

                    contentDescription += ". $categoryTimeText"
                } else {
                    holder.itemView.findViewById<TakeawayCategoryCardView>(R.id.categoryCard)
                        .setCategoryTime(null)
                }
            }
        }

        // Set once after both branches, so the accumulated description replaces any earlier one on
        // a recycled card.
        holder.itemView.findViewById<TakeawayCategoryCardView>(R.id.categoryCard)
            .contentDescription = contentDescription
    }

    /**
     * Binds one product card: name, price, description, image, enabled state, warnings, choice
     * summary and accessibility text. It then hands off to bindProductSideDishes for click
     * handling and the expandable panel. The price, info button and side-dish data come from the
     * group's default size.
     */
    private fun bindProductView(
        holder: MenuCardViewHolder,
        productGroup: ProductGroup,
        position: Int
    ) {
        // Highlighted groups get the dish selector background; all others get the plain product
        // background.
        holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard).setBackground(
            if (productGroup.isHighlighted) {
                R.drawable.dish_selector
            } else {
                R.drawable.product_item_background
            }
        )
        // All binding below happens only when the group has at least one size. The list itself is
        // used only for that check and for the minimum-order flag.
        val productSizes = productGroup.productSizes.values.toList()
        val items = getItems()
        // Only items before this position are searched, so the category found is the nearest
        // preceding header, either a Category or a PopularCategory.
        val lastCategoryIndex = items.subList(
            0,
            position
        ).indexOfLast { it is CategoryType }

        // A product above every category header gets null here, and the availability text is not
        // shown for it.
        val category =
            if (lastCategoryIndex == -1) null else getItem(lastCategoryIndex) as CategoryType

        if (productSizes.isNotEmpty()) {
            val productSize = productGroup.defaultSize
            val productName = productGroup.name
            // The price depends on the order mode, so the same size can show different prices in
            // different order modes.
            val priceDecimal = productSize.getPrice(orderMode)

            holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard)
                .setProductPrice(priceDecimal.asCurrencyString(country, language))

            holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard)
                .setProductName(productName)

            // The info button depends on the country's additives mode and on the size; grocery
            // mode always passes false.
            val additivesAllergensInfoEnabled =
                isAdditivesAllergensInfoEnabled(
                    any = getAdditivesAllergensMode(country),
                    productSize = productSize
                )
            holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard)
                .setInfoButtonEnabled(additivesAllergensInfoEnabled && shouldShowGroceryItemDetails.not())

            // Spoken label for the info button, with $product replaced by the product name.
            holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard)
                .setInfoContentDescription(TextProvider.get(
                    "accessibility",
                    "menu",
                    "show_additives_allergenes"
                )
                    .replace("\$product", productName))

            // The card tag is the product name followed directly by the group's own category name,
            // so "Pizza" and "Mains" give "PizzaMains". This uses productGroup.category, not the
            // header found above.
            holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard)
                .tag = productName + productGroup.category.name

            // An info click passes the default size as the additives/allergens provider, together
            // with the card view.
            holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard)
                .setInfoButtonClickListener {
                    onFoodInformationClicked?.run {
                        invoke(
                            productSize,
                            holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard)
                        )
                    }
                }

            holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard)
                .setProductDescription(productSize.description)

            holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard)
                .setProductImage(productGroup.imagePath)

            // Both modes enable the card only when the size is in stock and the group is
            // available; grocery mode uses its own enabled styling method.
            if (shouldShowGroceryItemDetails) {
                holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard)
                    .setGroceryProductEnabled(productSize.inStock && productGroup.isAvailable)
            } else {
                holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard)
                    .setProductEnabled(productSize.inStock && productGroup.isAvailable)
            }

            // The availability text is cleared first so a recycled card does not keep it. It is
            // set again only under a search-result or popular header, using the product's own
            // category via getProductAvailability.
            holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard)
                .setProductAvailability(null)

            if ((category as? Category)?.id == "SEARCH_RESULT_CATEGORY"
                || category is PopularCategory
            ) {
                holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard)
                    .setProductAvailability(getProductAvailability(productSize))
            }

            // Sizes without addition groups get an empty summary, which also selects the plain ".
            // " ending in getAccessibilityDescription.
            val availableChoices = if (productSize.additionGroupIds.isNotEmpty()) {
                getSideDishes(productSize)
            } else {
                ""
            }

            holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard)
                .setProductSidedishes(availableChoices)

            val foodInformation = productSize.foodInformation
            // getFoodWarningInfo yields the visible warning and a text for the accessibility
            // description; with no food information both are empty strings.
            val (warning, allergensText) = foodInformation?.getFoodWarningInfo(
                orderMode,
                country,
                language,
                productSize.additivesAllergens?.additives
            ) ?: Pair("", "")

            // Without food information the warning is set to an empty string, so a recycled
            // holder does not keep an earlier product's warning.
            holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard)
                .setProductWarning(warning)

            holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard)
                .setContentDescription(
                    getAccessibilityDescription(
                        productGroup, priceDecimal, availableChoices, allergensText
                    )
                )

            // The exclusion note is shown only for delivery orders. It is driven by the first size
            // in the map, not by the default size; in every other case null is passed to hide it.
            val minOrderMessage =
                if (orderMode == OrderMode.DELIVERY && productSizes.first().isExcludedFromMinCost) {
                    TextProvider.get("menu", "menu", "minimum_exclusion")
                } else null

            holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard)
                .setXfmMessage(minOrderMessage)

            // The side-dish panel and click handling are bound only for groups with sizes, inside
            // the same check.
            bindProductSideDishes(holder, productGroup, position)
        }
    }

    /**
     * Looks up the group that owns this size and asks that group's category for order times at the
     * current server time. Null or empty times give an empty string; otherwise the result is the
     * product-available template with $time filled in.
     */
    private fun getProductAvailability(productSize: ProductSize): String {
        val productGroup = menu.getProductGroupBySizeId(productSize.id)
        val serverTime = serverTimeRepository.getServerTime(country)
        val availability = productGroup?.category?.getOrderTimesStringForWeekDay(serverTime)

        return if (!availability.isNullOrEmpty()) {
            return TextProvider.get("menu", "menu", "product_available_time")
                .replace("\$time", availability)
        } else ""
    }

    /**
     * Builds a short summary from the first MAX_CHOICES additions across the size's addition
     * groups, in order. Names are separated by commas, and the more text is appended when further
     * additions exist beyond the last one named.
     */
    private fun getSideDishes(productSize: ProductSize): String {
        var choices =
            TextProvider.get("menu", "menu", "choice_of")
        var maxNumberOfChoicesSet = false
        var additionCount = 0
        // Example with one group [a, b, c, d]: a and b are each followed by ", ", and c brings the
        // count to 3 with no comma. The loops then stop, and the flag stays true because c was not
        // the final addition, giving prefix + "a, b, c" + more text.
        for (item in 0 until productSize.additionGroupIds.size) {
            if (additionCount >= MAX_CHOICES) {
                break
            }
            // Group ids the menu cannot resolve are skipped and do not count toward the limit.
            val group = menu.getAdditionGroup(productSize.additionGroupIds[item])
            group?.also { additionGroup ->
                for (x in 0 until additionGroup.additionIds.size) {
                    if (additionCount >= MAX_CHOICES) {
                        break
                    }
                    val addition = menu.getAddition(additionGroup.additionIds[x])
                    choices += addition?.name
                    additionCount += 1
                    // The flag is true unless the addition just added is the last one of the last
                    // group. With one group [a, b] it ends false and the result is prefix + "a, b"
                    // with no more text; with exactly [a, b, c], c is last, so again no more text.
                    maxNumberOfChoicesSet =
                        !(item == productSize.additionGroupIds.size - 1 && x == additionGroup.additionIds.size - 1)
                    if (maxNumberOfChoicesSet) {
                        // No comma follows the third name, since nothing more is listed after it.
                        if (additionCount < MAX_CHOICES) {
                            choices += ", "
                        }
                    }
                }
            }
        }

        return if (maxNumberOfChoicesSet)
            choices + TextProvider.get("menu", "menu", "choice_more")
        else
            choices
    }

    /**
     * True when the base class always shows the info button. Otherwise PREFETCHED requires the
     * size to carry additives or allergens data, and ON_DEMAND always enables the button.
     */
    private fun isAdditivesAllergensInfoEnabled(
        any: AdditivesAllergensMode,
        productSize: ProductSize
    ) = getAlwaysShowProductInfoButton() ||
            when (any) {
                AdditivesAllergensMode.PREFETCHED -> productSize.hasAdditivesAllergens()
                AdditivesAllergensMode.ON_DEMAND -> true
            }

    /**
     * Spoken card text: name and price, then the choice summary or a full stop, then a hint chosen
     * by whether the group has any addition groups, then the allergens text. Example: a free
     * product named Soup with no choices reads "Soup, " + free text + ". " + add hint.
     */
    private fun getAccessibilityDescription(
        productGroup: ProductGroup,
        price: BigDecimal,
        availableChoices: String,
        foodWarning: String
    ): String {
        // compareTo treats 0 and 0.00 as equal, so any zero price reads as free; BigDecimal.equals
        // would also compare scale.
        val priceString =
            if (price.compareTo(BigDecimal.ZERO) == 0) TextProvider.get(
                "basket",
                "basket",
                "free"
            ) else price.asCurrencyString(country, language).toAccessibilityString()

        val productInfo = productGroup.name + ", " + priceString

        var title = productInfo + (if (availableChoices.isNotEmpty()) "${", $availableChoices "}" else ". ")

        // Counts addition groups across every size of the group, not only the default one, so a
        // choice in any size selects the side-dish hint.
        val choiceCount = productGroup.productSizes.values.sumOf { it.additionGroupIds.size }

        title += TextProvider.get(
            "accessibility",
            "menu",
            getKeyForChoices(choiceCount)
        )

        if (foodWarning.isNotEmpty()) {
            title += foodWarning
        }
        return title
    }

    /**
     * Returns an accessibility text key: one or more addition groups gives the side-dish hint,
     * none gives the add hint.
     */
    private fun getKeyForChoices(choiceCount: Int): String {
        return if (choiceCount > 0) "cell_sidedish_hint" else "cell_add_hint"
    }

    /**
     * Forwards a list-picker selection to the item view that last opened a picker; nothing happens
     * if no picker has been opened.
     */
    override fun onSideDishSelected(additionId: Int, position: Int) {
        currentListPickerAttachedView?.onSideDishItemSelected(additionId, position)
    }

    /**
     * Binds the expandable side-dish panel and the card's click behaviour. Only the row at
     * productState.sideDishExpandedPosition is expanded. Every other row clears its stored
     * selections and collapses, so when notifyDataSetChanged rebinds all rows, the previously
     * expanded row loses its choices.
     */
    private fun bindProductSideDishes(
        holder: MenuCardViewHolder,
        productGroup: ProductGroup,
        position: Int
    ) {
        val sideDishContainer =
            holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard)
                .getSideDishContainer()
        // Listeners and visibility left over from a recycled holder are dropped before the panel
        // is rebuilt.
        sideDishContainer.clearListeners()
        sideDishContainer.visibility = View.GONE

        val isExpanded = position == productState.sideDishExpandedPosition

        if (isExpanded) {
            restoreSideDishContainerState(holder, productGroup, position, sideDishContainer)
        } else {
            productState.clear(productGroup)
            sideDishContainer.visibility = View.GONE
            holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard)
                .setCardState(isExpanded, false)
        }

        // In grocery mode the add button is hidden when shouldHideAddButton says so; otherwise it
        // adds one of the default size directly, with no rebind.
        if (shouldShowGroceryItemDetails) {
            if (shouldHideAddButton(productGroup)) {
                holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard).addButton.visibility =
                    View.GONE
            } else {
                holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard).addButton.visibility =
                    View.VISIBLE
                holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard).addButton.setOnClickListener {
                    onProductAddedToCart?.invoke(
                        CartProduct(
                            productGroup,
                            productGroup.defaultSize
                        ), 1
                    )
                }
            }
        }

        // A card tap resets the show-more state. In grocery mode it then opens the grocery detail;
        // in restaurant mode it toggles the panel when there is anything to choose, or else adds
        // one of the default size if it is in stock.
        holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard)
            .setOnClickListener {
                productState.clearShowMoreState()
                if (shouldShowGroceryItemDetails) {
                    showGroceryItemDetail?.invoke(productGroup)
                } else {
                    val sizes = productState.getSizes(productGroup, menu)
                    if (showSideDishLayout(sizes)) {
                        // Tapping the expanded row collapses it (-1), and tapping any other row
                        // expands that one. Example: with row 4 expanded, tapping 4 gives -1,
                        // while tapping 7 gives 7 and row 4 collapses on the rebind.
                        val newExpandedPosition =
                            if (productState.sideDishExpandedPosition == position) {
                                -1
                            } else {
                                position
                            }
                        val shouldExpand = position == newExpandedPosition

                        holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard)
                            .setCardState(shouldExpand, animated = true)
                        productState.sideDishExpandedPosition = if (shouldExpand) {
                            position
                        } else {
                            -1
                        }

                        // sizes.first() cannot fail here, because showSideDishLayout returns true
                        // only for a non-empty list.
                        onSideDishVisibilityUpdateListener?.invoke(
                            shouldExpand,
                            position,
                            productGroup.defaultSize.id,
                            productGroup.id,
                            productGroup.isAvailable,
                            productGroup.defaultSize.inStock,
                            sizes.first().isXfm()
                        )
                        // A full rebind collapses the old expanded row and restores the panel for
                        // the new one.
                        notifyDataSetChanged()
                    } else {
                        if (productGroup.defaultSize.inStock) {
                            onProductAddedToCart?.invoke(
                                CartProduct(
                                    productGroup,
                                    productGroup.defaultSize
                                ), 1
                            )
                        }
                    }
                }
            }
    }

    /**
     * True when the grocery partner is closed, the group is unavailable or the default size is out
     * of stock.
     */
    private fun shouldHideAddButton(productGroup: ProductGroup): Boolean {
        return isGroceryPartnerClosed() || !productGroup.isAvailable ||
                !productGroup.defaultSize.inStock
    }

    /**
     * Rebuilds the expanded panel from productState: quantity, sizes, selected size, selected
     * choices and show-more state. It also wires every panel listener to write back into
     * productState; all of these are registered inside the block given to setSizes, together with
     * the restore.
     */
    private fun restoreSideDishContainerState(
        holder: MenuCardViewHolder,
        productGroup: ProductGroup,
        position: Int,
        sideDishContainer: TakeawayProductSideDishContainerView
    ) {
        val closeDialogContentDescription =
            TextProvider.get("accessibility", "menu", "close_sidedish_dialog")
        // At quantity 1 the decrease control is described as closing the dialog, and the increase
        // control as going from 1 to 2.
        val quantity = productState.getSelectedQuantity(productGroup)
        sideDishContainer.setProductQuantity(quantity)
        if (quantity == 1) {
            sideDishContainer.setCountDecreseContentDescription(closeDialogContentDescription)
            sideDishContainer.setCountIncreaseContentDescription(
                TextProvider.get(
                    "accessibility",
                    "basket",
                    "increase_product_quantity"
                )
                    .replace("\$product", productGroup.name)
                    .replace("\$old", quantity.toString())
                    .replace("\$new", (quantity + 1).toString())
            )
        }
        sideDishContainer.visibility = View.VISIBLE
        val sizes = productState.getSizes(productGroup, menu)
        sideDishContainer.setSizes(
            productGroup.name,
            sizes
        ) {
            // Restores the selection saved for this group, so a rebind after notifyDataSetChanged
            // shows the same choices.
            sideDishContainer.restoreContainerState(
                productState.getSelectedSize(productGroup, menu),
                productState.getSelectedChoices(productGroup),
                productState.showMoreLessState
            )
            // Each quantity change is stored and the spoken texts are recomputed. At 1 the
            // decrease control reads as closing the dialog; at 3 it reads 3 to 2, and the increase
            // control reads 3 to 4.
            sideDishContainer.setOnQuantityChangedListener { newQuantity ->
                productState.setSelectedQuantity(productGroup, newQuantity)
                if (newQuantity == 1) {
                    sideDishContainer.setCountDecreseContentDescription(
                        closeDialogContentDescription
                    )
                } else {

                    val decrementDescription = TextProvider.get(
                        "accessibility",
                        "basket",
                        "decrease_product_quantity"
                    )
                        .replace("\$product", productGroup.name)
                        .replace("\$old", newQuantity.toString())
                        .replace("\$new", (newQuantity - 1).toString())
                    sideDishContainer.setCountDecreseContentDescription(decrementDescription)
                    val incrementDescription = TextProvider.get(
                        "accessibility",
                        "basket",
                        "increase_product_quantity"
                    )
                        .replace("\$product", productGroup.name)
                        .replace("\$old", newQuantity.toString())
                        .replace("\$new", (newQuantity + 1).toString())
                    sideDishContainer.setCountIncreaseContentDescription(incrementDescription)
                }
            }
            // Close collapses the panel, drops this group's selections and reports the hidden
            // state before a full rebind.
            sideDishContainer.setOnCloseClickListener {
                productState.sideDishExpandedPosition = -1
                productState.clear(productGroup)
                holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard)
                    .setCardState(false, animated = true)
                onSideDishVisibilityUpdateListener?.invoke(
                    false,
                    position,
                    productGroup.defaultSize.id,
                    productGroup.id,
                    productGroup.isAvailable,
                    productGroup.defaultSize.inStock,
                    sizes.first().isXfm()
                )
                notifyDataSetChanged()
            }
            // Adds the selected size with its selected additions and quantity, then collapses and
            // clears as close does. If the selected size id is not one of the group's sizes,
            // nothing is added and the panel stays open.
            sideDishContainer.setOnAddToBasketClickListener {
                productState.clearShowMoreState()
                val selectedSize = productState.getSelectedSize(productGroup, menu)
                val productSize = productGroup.productSizes[selectedSize.id]
                if (productSize != null) {
                    // Selected choice ids from all side dishes are flattened into one list; with
                    // no stored choices the list is empty and only the bare size is added.
                    val choices = productState.getSelectedChoices(productGroup)?.let { selectedChoices ->
                        selectedChoices.values.flatten().map { it.id } }
                            ?: emptyList()
                    // Additions follow the menu's group order and keep only selected ids. Example:
                    // groups [[1, 2], [3]] with ids 3 and 1 selected give additions 1, then 3.
                    val additions = menu.getAdditionGroups(productSize.id)
                        .flatMap { it.additionIds }
                        .filter { choices.contains(it) }
                        .mapNotNull { menu.getAddition(it) }

                    onProductAddedToCart?.invoke(
                        CartProduct(productGroup, productSize, additions),
                        productState.getSelectedQuantity(productGroup)
                    )
                    productState.sideDishExpandedPosition = -1
                    productState.clear(productGroup)
                    onSideDishVisibilityUpdateListener?.invoke(
                        false,
                        position,
                        productGroup.defaultSize.id,
                        productGroup.id,
                        productGroup.isAvailable,
                        productGroup.defaultSize.inStock,
                        sizes.first().isXfm()
                    )
                    notifyDataSetChanged()
                }
            }
            // Food info opens only for additions that resolve in the menu and carry food
            // information; the addition itself is passed as the provider.
            sideDishContainer.setOnFoodInfoClickListener { view, choice ->
                val addition = menu.getAddition(choice.id)
                if (addition != null && addition.foodInformation != null) {
                    onFoodInformationClicked?.invoke(addition, view)
                }
            }
            sideDishContainer.setOnChoiceSelectedListener { sideDish, choice, shouldRemove ->
                productState.setSelectedChoice(productGroup, sideDish, choice, shouldRemove)
            }
            sideDishContainer.setOnSizeSelectedListener { size: Size ->
                productState.setSelectedSize(productGroup, size)
            }
            // Records which item view opened a picker, so onSideDishSelected can route the result
            // back to it.
            sideDishContainer.setOnListPickerOpenedListener { itemView ->
                currentListPickerAttachedView = itemView
            }
            sideDishContainer.setScrollBy { offset ->
                onScrollBy?.invoke(offset)
            }
            sideDishContainer.setOnShowMoreLessListener { sideDish, showMore ->
                productState.setShowMoreLessState(sideDish, showMore)
            }

            // After the panel is wired, the card is set to its shown state and an accessibility
            // focus event is sent for it.
            holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard)
                .setCardState(shown = true, animated = true)
            sideDishContainer.run {
                holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard)
                    .sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }
        }
    }

    /**
     * True when there is more than one size, or exactly one size with side dishes. An empty list
     * gives false, because firstOrNull is null and isNullOrEmpty is then true.
     */
    private fun showSideDishLayout(sizes: List<Size>) =
        if (sizes.size > 1) true else sizes.firstOrNull()?.sideDishes.isNullOrEmpty()
            .not()

    /**
     * Shows the colophon header and text together only when the colophon is not blank, and shows
     * the trader declaration as markdown whenever it is non-null.
     */
    private fun bindColophonView(holder: MenuCardViewHolder, legalInfo: ImpressumUiModel) {
        holder.itemView.run {
            if (legalInfo.colophon.isNullOrBlank()) {
                findViewById<TakeawayTextView>(R.id.menucardColophonHeader).visibility = View.GONE
                findViewById<TakeawayTextView>(R.id.menucardColophonText).visibility = View.GONE
            } else {
                findViewById<TakeawayTextView>(R.id.menucardColophonHeader).visibility =
                    View.VISIBLE
                findViewById<TakeawayTextView>(R.id.menucardColophonText).visibility =
                    View.VISIBLE
                findViewById<TakeawayTextView>(R.id.menucardColophonText).text =
                    legalInfo.colophon
            }
            // The divider checks for null rather than blank, so it appears whenever both values
            // are non-null.
            findViewById<View>(R.id.omnibusTextDivider).visibility =
                if (legalInfo.colophon != null && legalInfo.traderDeclaration != null) View.VISIBLE else View.GONE
            if (legalInfo.traderDeclaration != null) {
                findViewById<TakeawayTextView>(R.id.omnibusText).visibility = View.VISIBLE
                // A link click reports the brand name to the callback, and the block then returns
                // true.
                findViewById<TakeawayTextView>(R.id.omnibusText).setMarkdownText(
                    legalInfo.traderDeclaration
                ) {
                    onTraderDeclarationLinkClicked?.invoke(legalInfo.brandName)
                    true
                }
            } else {
                findViewById<TakeawayTextView>(R.id.omnibusText).visibility = View.GONE
            }
        }
    }
}
