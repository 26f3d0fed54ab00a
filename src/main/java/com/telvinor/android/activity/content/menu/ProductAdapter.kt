/*
 * Binds a flat list of menu rows to RecyclerView cards and uses productDiffCallback to diff them.
 * The rows are category and popular-category headers, product groups and a colophon. Top-level
 * helpers turn a product's FoodInformation into a pair of warning texts, one to display and one
 * for screen readers. A product card expands in place into a side-dish container when it has
 * several sizes or side dishes. The expanded position, size, choices, quantity and show-more state
 * live in the shared ProductState. Each expand, close or add-to-basket calls notifyDataSetChanged,
 * so every row rebinds and any other row collapses. The menu property must be set before product
 * rows bind or are clicked.
 */
package com.telvinor.android.activity.content.menu

import androidx.recyclerview.widget.DiffUtil
import com.telvinor.android.appendFoodWarningInfo
import com.telvinor.android.asCurrencyString
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.tools.toAccessibilityString
import com.telvinor.android.deprecateddata.MenuViewType
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.Country
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.enums.MeasureUnit
import com.telvinor.android.repositories.menu.model.Category
import com.telvinor.android.repositories.menu.model.products.FoodInformation
import com.telvinor.android.repositories.menu.model.products.ProductGroup
import java.math.BigDecimal
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.R
import com.telvinor.android.deprecateddata.AdditivesAllergensProvider
import com.telvinor.android.deprecateddata.CategoryType
import com.telvinor.android.menu.uimodel.ImpressumUiModel
import com.telvinor.android.repositories.cart.model.cartitems.CartProduct
import com.telvinor.android.repositories.config.country.AdditivesAllergensMode
import com.telvinor.android.repositories.config.country.additivesAllergensMode
import com.telvinor.android.repositories.menu.model.Menu
import com.telvinor.android.repositories.menu.model.PopularCategory
import com.telvinor.android.repositories.menu.model.products.ProductSize
import com.telvinor.android.repositories.time.ServerTimeRepository
import com.telvinor.android.ui.widget.TakeawayCategoryCardView
import com.telvinor.android.ui.widget.TakeawayProductCardView
import com.telvinor.android.ui.widget.TakeawayProductSideDishContainerView
import com.telvinor.android.ui.widget.TakeawayProductSideDishItemView
import com.telvinor.android.ui.widget.TakeawayTextView
import com.telvinor.android.ui.widget.model.Size

val productDiffCallback: DiffUtil.ItemCallback<MenuViewType> = object : DiffUtil.ItemCallback<MenuViewType>() {
    // A pair in which neither row is a Category compares null with null, so it counts as the same
    // item; two colophon rows are an example. equals then decides whether the row rebinds.
    override fun areItemsTheSame(oldItem: MenuViewType, newItem: MenuViewType): Boolean {
        // Two products compare by default size id; every other pair falls through to the category id.
        return if (oldItem is ProductGroup && newItem is ProductGroup) {
            oldItem.defaultSize.id == newItem.defaultSize.id
        } else {
            (oldItem as? Category)?.id == (newItem as? Category)?.id
        }
    }

    // A change that the row type's equals does not detect leaves the bound card as it is.
    override fun areContentsTheSame(oldItem: MenuViewType, newItem: MenuViewType): Boolean = oldItem == newItem
}

/**
 * Builds the spoken text for a side-dish choice that is not selected yet. It joins the unselected
 * label, the name, the spoken price and the choice's warnings, plus the minimum-exclusion text
 * when that applies.
 */
fun getSidedishChoiceAccessibilityDescription(
    name: String,
    price: BigDecimal,
    infoWarningCD: String,
    excludedFromMinimum: Boolean,
    country: Country,
    language: Language
): String {
    val priceAccessibility = price.asCurrencyString(country, language).toAccessibilityString()
    val unselected = TextProvider.get("accessibility", "general", "unselected")
    val minimumExclusion =
        TextProvider.get("menu", "menu", "minimum_exclusion")

    // When excludedFromMinimum is false, the text ends in ", " with nothing after it, e.g.
    // "<unselected>: Fries, <price>. <warnings>, ".
    return "$unselected: $name, $priceAccessibility. $infoWarningCD, ${if (!excludedFromMinimum) "" else minimumExclusion}"
}

/**
 * Returns (display text, spoken text) for a product's food facts. Both builders receive caffeine,
 * alcohol and deposit first, then the per-unit amount and prices. ?.run skips each null field.
 * Each non-null field goes to appendFoodWarningInfo with a condition: the value must be positive,
 * and unit prices also need the matching order mode. The display and spoken texts use different
 * text sections, and spoken unit prices also pass through toAccessibilityString.
 */
fun FoodInformation.getFoodWarningInfo(
    orderMode: OrderMode,
    country: Country,
    language: Language,
    additives: List<String>?
): Pair<String, String> {
    val infoWarnings = StringBuilder()
    val infoWarningCD = StringBuilder()

    // Caffeine additives select the detailed caffeine text key
    val aaCaffeine =
        if (additives?.contains("new_10_1") == true || additives?.contains(
                "new_10_2"
            ) == true
        ) "aa_caffeine" else "aa_caffeine_basic"

    caffeine?.run {
        val caffeineString = TextProvider.get("menu", "info", aaCaffeine)

        // The escaped \$ keeps the placeholder literal, and the caffeine value is inserted with
        // its plain toString.
        infoWarnings.appendFoodWarningInfo(this > 0, caffeineString.replace("\$Caffeine", this.toString()))
    }

    alcoholPerVolume?.run {
        val alcoholString = TextProvider.get("menu", "info", "aa_alcohol")

        infoWarnings.appendFoodWarningInfo(this > 0, alcoholString.replace("\$Percentage", this.toString()))
    }

    // The deposit is compared with BigDecimal.ZERO and formatted as currency for the adapter's
    // country and language.
    depositAmount?.run {
        val depositCostString = TextProvider.get("menu", "info", "aa_deposit")
            .replace("\$DepositCost", this.asCurrencyString(country, language))

        infoWarnings.appendFoodWarningInfo(this > BigDecimal.ZERO, depositCostString)
    }

    // A litre product shows its volume and a per-litre price. The delivery price needs DELIVERY
    // mode and the pickup price needs PICKUP or DINE_IN, so at most one price line is added. A
    // null unit adds no per-unit display text.
    if (unit == MeasureUnit.LITER) {
        unitAmount?.run {
            val volString = TextProvider.get("menu", "info", "vol_in_litre")
                .replace("\$Vol", this.toString())

            infoWarnings.appendFoodWarningInfo(this > 0, volString)
        }

        deliveryPricePerUnit?.run {
            val pricePerLitreString = TextProvider.get("menu", "info", "aa_price_per_litre")
                .replace("\$PricePerLitre", this.asCurrencyString(country, language))

            infoWarnings.appendFoodWarningInfo(orderMode == OrderMode.DELIVERY && this > BigDecimal.ZERO, pricePerLitreString)
        }

        pickupPricePerUnit?.run {
            val pricePerLitrePickupString = TextProvider.get("menu", "info", "aa_price_per_litre_pickup")
                .replace("\$PricePerLitre", this.asCurrencyString(country, language))

            infoWarnings.appendFoodWarningInfo(
                orderMode.isOneOf(OrderMode.PICKUP, OrderMode.DINE_IN) && this > BigDecimal.ZERO,
                pricePerLitrePickupString
            )
        }
    }

    // A kilogram product states its weight in grams: an amount of 0.25 is multiplied to 250 and
    // inserted in whatever form its numeric type's toString gives. The prices follow the same
    // order-mode rule as for litres.
    if (unit == MeasureUnit.KILOGRAM) {
        unitAmount?.run {
            val weightString = TextProvider.get("menu", "info", "weight_volume_in_gram")
                .replace("\$Weight", (this * 1000).toString())

            infoWarnings.appendFoodWarningInfo(this > 0, weightString)
        }

        deliveryPricePerUnit?.run {
            val pricePerKiloDelivery = TextProvider.get("menu", "info", "price_per_kg_delivery")
                .replace("\$PriceDelivery", this.asCurrencyString(country, language))

            infoWarnings.appendFoodWarningInfo(orderMode == OrderMode.DELIVERY && this > BigDecimal.ZERO, pricePerKiloDelivery)
        }

        pickupPricePerUnit?.run {
            val pricePerKiloPickup = TextProvider.get("menu", "info", "price_per_kg_pickup")
                .replace("\$PickupPrice", this.asCurrencyString(country, language))

            infoWarnings.appendFoodWarningInfo(
                orderMode.isOneOf(OrderMode.PICKUP, OrderMode.DINE_IN) && this > BigDecimal.ZERO,
                pricePerKiloPickup
            )
        }
    }

    // The spoken caffeine text always uses the accessibility aa_caffeine key. The basic or
    // detailed choice made above applies only to the display text.
    caffeine?.run {
        val caffeineString = TextProvider.get("accessibility", "menu", "aa_caffeine")
            .replace("\$Caffeine", this.toString())

        infoWarningCD.appendFoodWarningInfo(this > 0, caffeineString)
    }

    alcoholPerVolume?.run {
        val alcoholString = TextProvider.get("accessibility", "menu", "aa_alcohol")
            .replace("\$Percentage", this.toString())

        infoWarningCD.appendFoodWarningInfo(this > 0, alcoholString)
    }

    depositAmount?.run {
        val depositCostString = TextProvider.get("accessibility", "menu", "aa_deposit")
            .replace("\$DepositCost", this.asCurrencyString(country, language))

        infoWarningCD.appendFoodWarningInfo(this > BigDecimal.ZERO, depositCostString)
    }

    // updateInfoWarningCDPerUnit builds the spoken per-unit text in the same order and with the
    // same conditions as the display branches above.
    updateInfoWarningCDPerUnit(unit, orderMode, country, language, this, infoWarningCD)

    // The first string becomes the card's visible warning, and the second is appended to the
    // card's content description.
    return infoWarnings.toString() to infoWarningCD.toString()
}

/**
 * Appends the spoken amount, delivery price and pickup price for the product's unit, and adds
 * nothing for a null unit. The when expressions have no else branch, so they must cover every
 * MeasureUnit value, and adding a unit requires new branches here.
 */
private fun updateInfoWarningCDPerUnit(
    unit: MeasureUnit?,
    orderMode: OrderMode,
    country: Country,
    language: Language,
    foodInformation: FoodInformation,
    infoWarningCD: StringBuilder
) {
    // The label lets the inner blocks reach the unit as this@measureUnit, while this refers to the
    // amount or price being read.
    unit?.run measureUnit@{
        foodInformation.unitAmount?.run {
            val amountString = when (this@measureUnit) {
                // Kilograms are read out in grams, so 0.5 becomes 500.
                MeasureUnit.KILOGRAM -> TextProvider.get("accessibility", "menu", "weight_volume_in_gram")
                    .replace("\$Weight", ((1000 * this)).toString())
                MeasureUnit.LITER -> TextProvider.get("accessibility", "menu", "vol_in_litre")
                    .replace("\$Vol", this.toString())
            }
            infoWarningCD.appendFoodWarningInfo(this > 0, amountString)
        }

        foodInformation.deliveryPricePerUnit?.run {
            val deliveryPriceString = when (this@measureUnit) {
                MeasureUnit.KILOGRAM -> TextProvider.get("accessibility", "menu", "price_per_kg_delivery")
                    .replace("\$PriceDelivery", this.asCurrencyString(country, language).toAccessibilityString())
                MeasureUnit.LITER -> TextProvider.get("accessibility", "menu", "aa_price_per_litre")
                    .replace("\$PricePerLitre", this.asCurrencyString(country, language).toAccessibilityString())
            }
            infoWarningCD.appendFoodWarningInfo(orderMode == OrderMode.DELIVERY && this > BigDecimal.ZERO, deliveryPriceString)
        }

        foodInformation.pickupPricePerUnit?.run {
            val pickupPriceString = when (this@measureUnit) {
                MeasureUnit.KILOGRAM -> TextProvider.get("accessibility", "menu", "price_per_kg_pickup")
                    .replace("\$PickupPrice", this.asCurrencyString(country, language).toAccessibilityString())
                MeasureUnit.LITER -> TextProvider.get("accessibility", "menu", "aa_price_per_litre_pickup")
                    .replace("\$PricePerLitre", this.asCurrencyString(country, language).toAccessibilityString())
            }
            infoWarningCD.appendFoodWarningInfo(
                orderMode.isOneOf(OrderMode.PICKUP, OrderMode.DINE_IN) && this > BigDecimal.ZERO,
                pickupPriceString
            )
        }
    }
}

/**
 * The optional callbacks report to the owner: info clicks, cart additions with a quantity, grocery
 * detail requests, side-dish open and close with position and ids, and scroll offsets. A null
 * callback makes that action do nothing. productState can be passed in to share the expansion and
 * selections with the owner. shouldShowGroceryItemDetails routes card clicks to the detail
 * callback, makes the add button add one default-size item, and disables the food-info button.
 */
class ProductAdapter @JvmOverloads constructor(
    private val orderMode: OrderMode,
    private val country: Country,
    private val language: Language,
    private val onFoodInformationClicked: ((AdditivesAllergensProvider, View) -> Unit)? = null,
    private val onProductAddedToCart: ((CartProduct, Int) -> Unit)? = null,
    private val showGroceryItemDetail: ((ProductGroup) -> Unit)? = null,
    private val onSideDishVisibilityUpdateListener: ((Boolean, Int, String, String) -> Unit)? = null,
    private val onScrollBy: ((Int) -> Unit)? = null,
    val productState: ProductState = ProductState(),
    val serverTimeRepository: ServerTimeRepository,
    val shouldShowGroceryItemDetails: Boolean
) : ListAdapter<MenuViewType, ProductAdapter.MenuCardViewHolder>(productDiffCallback) {

    companion object {
        /**
         * The most side-dish names listed in a card's summary before choice_more is appended.
         */
        const val MAX_CHOICES = 3

        /**
         * Row kinds returned by getItemViewType, which onCreateViewHolder uses to pick the layout.
         */
        const val VIEW_TYPE_MENU_SECTION: Int = 1
        const val VIEW_TYPE_MENU_PRODUCT: Int = 2
        const val VIEW_TYPE_MENU_COLOPHON: Int = 3
    }

    init {
        // Stable ids stay off, since rows do not supply their own item ids.
        setHasStableIds(false)
        // Writes the adapter's order mode, country and language into productState, replacing any
        // values a shared state held before.
        productState.apply {
            this.orderMode = this@ProductAdapter.orderMode
            this.country = this@ProductAdapter.country
            this.language = this@ProductAdapter.language
        }
    }

    /**
     * Every read builds a new list with one getItem call per row, and bindProductView reads it on
     * each product bind.
     */
    val items: List<MenuViewType>
        get() {
            return (0 until itemCount).map { getItem(it) }
        }

    /**
     * Must be assigned before any product row binds or is clicked, because side dishes,
     * availability and sizes are looked up in it. Reading it unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var menu: Menu
    /**
     * Indices of the CategoryType rows: rows [category, product, product, category] give [0, 3].
     */
    val menucardCategoryPositions: List<Int>
        get() = items.mapIndexedNotNull { index, input -> if (input is CategoryType) index else null }

    /**
     * The side-dish item whose list picker is open. It is set by onListPickerOpenedListener or by
     * the setter below, and onSideDishSelected sends results to it.
     */
    private var currentListPickerAttachedView: TakeawayProductSideDishItemView? = null

    inner class MenuCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuCardViewHolder {
        val context = parent.context
        val layoutInflater = LayoutInflater.from(context)
        val view = when (viewType) {
            VIEW_TYPE_MENU_SECTION -> layoutInflater.inflate(R.layout.menu_card_category, parent, false)
            VIEW_TYPE_MENU_PRODUCT -> layoutInflater.inflate(R.layout.menu_card_item, parent, false)
            VIEW_TYPE_MENU_COLOPHON -> layoutInflater.inflate(R.layout.menu_card_colophon, parent, false)
            else -> layoutInflater.inflate(0, parent, false)
        }
        /**
         * A layout without sideDishContainerView returns null here and skips this block. A product
         * container formats its prices with the adapter's country and language.
         */
        view.findViewById<TakeawayProductSideDishContainerView>(R.id.sideDishContainerView)?.let {
            it.currencyStringCreator = { price ->
                price.asCurrencyString(
                    country,
                    language
                )
            }
        }
        return MenuCardViewHolder(view)
    }

    override fun getItemViewType(position: Int): Int {
        // Any row type other than the four checked below throws IllegalStateException, here and
        // through onBindViewHolder.
        val element = getItem(position)
        return when {
            element is PopularCategory -> VIEW_TYPE_MENU_SECTION
            element is Category -> VIEW_TYPE_MENU_SECTION
            element is ProductGroup -> VIEW_TYPE_MENU_PRODUCT
            element is ImpressumUiModel -> VIEW_TYPE_MENU_COLOPHON
            else -> throw IllegalStateException("Unknown data type")
        }
    }

    override fun onBindViewHolder(holder: MenuCardViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // These casts rely on getItemViewType's mapping, so every section row must also be a
            // CategoryType.
            VIEW_TYPE_MENU_SECTION -> bindCategoryView(holder, getItem(position) as CategoryType)
            VIEW_TYPE_MENU_PRODUCT -> bindProductView(holder, getItem(position) as ProductGroup, position)
            VIEW_TYPE_MENU_COLOPHON -> bindColophonView(holder, getItem(position) as ImpressumUiModel)
        }
    }

    /**
     * Fills a category header and builds its content description by plain concatenation. The parts
     * are the product_category label, the name, the description when it is not blank, and ". "
     * plus the availability text. For example: label + "Pizza" + "Stone baked" + ". " + time text.
     */
    private fun bindCategoryView(holder: MenuCardViewHolder, category: CategoryType) {
        holder.itemView.setWillNotCacheDrawing(true)

        var categoryDescription = TextProvider.get("menu", "menu", "product_category")

        when (category) {
            is PopularCategory -> {
                holder.itemView.findViewById<TakeawayCategoryCardView>(R.id.categoryCard)
                    .setCategoryName(TextProvider.get("menu", "menu", "popular_dishes"))
                categoryDescription += TextProvider.get("menu", "menu", "popular_dishes")

                // Image, time and description are blanked so that a recycled card shows no values
                // left from an earlier category.
                holder.itemView.findViewById<TakeawayCategoryCardView>(R.id.categoryCard)
                    .setCategoryImage("")
                holder.itemView.findViewById<TakeawayCategoryCardView>(R.id.categoryCard).setCategoryTime("")
                holder.itemView.findViewById<TakeawayCategoryCardView>(R.id.categoryCard)
                    .setCategoryDescription("")
            }
            is Category -> {
                categoryDescription += category.name
                holder.itemView.findViewById<TakeawayCategoryCardView>(R.id.categoryCard)
                    .setCategoryImage(category.imagePath)
                // The row container is hidden from accessibility, and the category card carries
                // the description set at the end.
                ViewCompat.setImportantForAccessibility(holder.itemView, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO)
                holder.itemView.findViewById<TakeawayCategoryCardView>(R.id.categoryCard)
                    .setCategoryName(category.name)
                holder.itemView.findViewById<TakeawayCategoryCardView>(R.id.categoryCard)
                    .setCategoryDescription(category.description)
                categoryDescription += category.description.takeIf { !it.isNullOrBlank() } ?: ""

                // Uses the category's order times for the weekday of the server time in the
                // adapter's country. A null result clears the time on the card.
                category.getOrderTimesStringForWeekDay(serverTimeRepository.getServerTime(country))?.let { time ->
                    TextProvider.get("menu", "menu", "category_available_time").replace("\$time", time).also {
                        holder.itemView.findViewById<TakeawayCategoryCardView>(R.id.categoryCard).setCategoryTime(it)
                        categoryDescription += ". $it"
                    }
                } ?: kotlin.run {
                    holder.itemView.findViewById<TakeawayCategoryCardView>(R.id.categoryCard).setCategoryTime(null)
                }
            }
        }

        holder.itemView.findViewById<TakeawayCategoryCardView>(R.id.categoryCard)
            .contentDescription = categoryDescription
    }

    /**
     * Binds one product card. A product with no sizes gets only its background, and everything
     * after the size check is skipped.
     */
    private fun bindProductView(holder: MenuCardViewHolder, product: ProductGroup, position: Int) {
        val isHighlighted = product.isHighlighted

        holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard)
            .setBackground(if (isHighlighted) R.drawable.dish_selector else R.drawable.product_item_background)

        val productSizes = product.productSizes.values.toList()
        // The nearest CategoryType row above this one. For rows [A, p1, p2] at position 2 it is A,
        // and with no category above it is null.
        val parentCategory =
            items.subList(0, position).indexOfLast { it is CategoryType }.let { index -> if (index == -1) null else getItem(index) as CategoryType }

        if (productSizes.isNotEmpty()) {
            val defaultProductSize = product.defaultSize
            val title = product.name

            // The default size's price for the current order mode feeds both the visible price and
            // the spoken description.
            val price = defaultProductSize.getPrice(orderMode)
            val priceText = price.asCurrencyString(country, language)

            holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard).setProductPrice(priceText)
            holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard).setProductName(title)

            // The info button is enabled only when the country's additives/allergens mode allows
            // it and grocery details are off.
            val additivesAllergensAvailable = isAdditivesAllergensInfoEnabled(country.additivesAllergensMode, defaultProductSize) && shouldShowGroceryItemDetails.not()
            holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard).let {
                it.setInfoButtonEnabled(additivesAllergensAvailable)
                it.setInfoContentDescription(
                    TextProvider.get("accessibility", "menu", "show_additives_allergenes").replace("\$product", title)
                )
                it.tag = "$title${product.category.name}"
                it.setInfoButtonClickListener {
                    // The default size is handed over as the AdditivesAllergensProvider, with the
                    // card as the view.
                    onFoodInformationClicked?.invoke(defaultProductSize, holder.itemView.findViewById(R.id.productCard))
                }
                it.setProductDescription(defaultProductSize.description)
            }

            holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard).setProductImage(product.imagePath)
            holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard).setProductEnabled(product.isAvailable)
            // Availability is cleared first. It is filled in only under the search-result or
            // popular category, where the product's own category times are looked up through menu.
            holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard).setProductAvailability(null)

            if ((parentCategory is Category && parentCategory.id == "SEARCH_RESULT_CATEGORY") || parentCategory is PopularCategory) {
                holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard)
                    .setProductAvailability(getProductAvailability(defaultProductSize))
            }

            // A product whose default size has no addition groups gets an empty side-dish line.
            val sideDishDescription = if (defaultProductSize.additionGroupIds.isNotEmpty()) getSideDishes(defaultProductSize) else ""
            holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard).setProductSidedishes(sideDishDescription)

            val warnings = defaultProductSize.foodInformation?.getFoodWarningInfo(
                orderMode,
                country,
                language,
                defaultProductSize.additivesAllergens?.additives
            ) ?: Pair("", "")

            // Set also without food information, so a recycled holder drops an earlier warning.
            holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard)
                .setProductWarning(warnings.first)

            // The content description uses the spoken half of the warning pair.
            holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard).contentDescription =
                getAccessibilityDescription(product, price, sideDishDescription, warnings.second)

            // The minimum-exclusion note shows only for delivery, and it reads the first entry of
            // productSizes rather than defaultSize.
            holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard).setXfmMessage(
                if (orderMode == OrderMode.DELIVERY && productSizes.first().isExcludedFromMinCost) {
                    TextProvider.get("menu", "menu", "minimum_exclusion")
                } else {
                    null
                }
            )

            // Side-dish state and click listeners are bound last, after all the card content.
            bindProductSideDishes(holder, product, position)
        }
    }

    /**
     * Finds the product's own group by the default size id, then gets its category's order times
     * for the server time's weekday. A missing group, a missing category or empty times give an
     * empty string.
     */
    private fun getProductAvailability(defaultProductSize: ProductSize): String {
        val productGroup = menu.getProductGroupBySizeId(defaultProductSize.id)
        val serverTime = serverTimeRepository.getServerTime(country)
        val times = productGroup?.category?.getOrderTimesStringForWeekDay(serverTime)
        return times?.takeIf { it.isNotEmpty() }?.let { TextProvider.get("menu", "menu", "product_available_time").replace("\$time", it) } ?: ""
    }

    /**
     * Builds the side-dish summary: choice_of, then up to MAX_CHOICES addition names joined by ",
     * ", then choice_more when more additions follow. With one group [A, B, C, D], A and B each
     * get a comma. C is the third name with D still to come, so it gets no comma but choice_more
     * is added, and D stops the loop. With [A, B, C], the last name sets hasFurtherChoices to
     * false and no choice_more follows. Groups missing from menu are skipped.
     */
    private fun getSideDishes(defaultProductSize: ProductSize): String {
        var choices = TextProvider.get("menu", "menu", "choice_of")
        var choicesNumber = 0
        var hasFurtherChoices = false
        loop@ for ((groupIndex, additionGroupId) in defaultProductSize.additionGroupIds.withIndex()) {
            val additionGroup = menu.getAdditionGroup(additionGroupId) ?: continue
            for ((additionIndex, additionId) in additionGroup.additionIds.withIndex()) {
                if (choicesNumber < MAX_CHOICES) {
                    // An addition the menu cannot resolve is skipped and does not count as a choice.
                    choices += menu.getAddition(additionId)?.name ?: continue
                    choicesNumber++
                    hasFurtherChoices =
                        !(groupIndex >= defaultProductSize.additionGroupIds.count() - 1 && additionIndex >= additionGroup.additionIds.count() - 1)
                    // hasFurtherChoices was just set to false only for the last addition of the
                    // last group id. The comma is also left out once the third name is in.
                    if (hasFurtherChoices && choicesNumber < MAX_CHOICES) choices += ", "
                } else break@loop
            }
        }
        return if (hasFurtherChoices) choices + TextProvider.get("menu", "menu", "choice_more") else choices
    }

    /**
     * ON_DEMAND always enables the info button, and PREFETCHED enables it only when the default
     * size reports additives or allergens. The when has no else branch, so it covers every
     * AdditivesAllergensMode value.
     */
    private fun isAdditivesAllergensInfoEnabled(
        additivesAllergensMode: AdditivesAllergensMode,
        defaultProductSize: ProductSize
    ): Boolean {
        return when (additivesAllergensMode) {
            AdditivesAllergensMode.ON_DEMAND -> true
            AdditivesAllergensMode.PREFETCHED -> defaultProductSize.hasAdditivesAllergens()
        }
    }

    /**
     * Builds the spoken product summary: name, price or "free", the side-dish summary or ". ", a
     * hint key, and then the food warning appended directly. A product without choices reads like
     * "Cola, <price>. <cell_add_hint><warning>".
     */
    private fun getAccessibilityDescription(
        product: ProductGroup,
        price: BigDecimal,
        availableChoices: String,
        foodWarning: String
    ): String {
        var description = product.name + ", "

        // Any zero amount is read out as free, whatever its scale.
        description += if (price.signum() == 0) {
            TextProvider.get("basket", "basket", "free")
        } else {
            price.asCurrencyString(country, language).toAccessibilityString()
        }
        description += if (availableChoices.isNotEmpty()) ", $availableChoices " else ". "

        // Addition groups are counted over all sizes. A product whose default size has none still
        // gets the side-dish hint if another size has some.
        val productSideDishesSize = product.productSizes.values.sumOf { it.additionGroupIds.size }

        description += TextProvider.get(
            "accessibility", "menu", if (productSideDishesSize > 0)
                "cell_sidedish_hint"
            else
                "cell_add_hint"
        )
        return if (foodWarning.isNotEmpty()) "$description$foodWarning" else description
    }

    /**
     * Lets the owner read the item whose list picker is open, and replace or clear it through the
     * setter below.
     */
    fun getCurrentListPickerAttachedView(): TakeawayProductSideDishItemView? {
        return currentListPickerAttachedView
    }

    fun setCurrentListPickerAttachedView(currentListPickerAttachedView: TakeawayProductSideDishItemView?) {
        this.currentListPickerAttachedView = currentListPickerAttachedView
    }

    /**
     * Forwards a list-picker choice to the open side-dish item, and does nothing when no item is
     * attached.
     */
    fun onSideDishSelected(index: Int, type: Int) {
        currentListPickerAttachedView?.onSideDishItemSelected(index, type)
    }


    /**
     * Resets the card's side-dish area, restores it when this row is the expanded one, and
     * installs the card click listener. Old listeners are cleared and the container is hidden
     * first, so a recycled holder keeps nothing from its previous product.
     */
    private fun bindProductSideDishes(
        holder: MenuCardViewHolder,
        product: ProductGroup,
        position: Int
    ) {
        val sideDishContainer =
            holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard).sideDishContainer

        sideDishContainer.apply {
            clearListeners()
            visibility = View.GONE
        }

        val isSelected = position == productState.sideDishExpandedPosition
        if (isSelected) {
            restoreSideDishContainerState(holder, product, position, sideDishContainer)
        } else {
            // Any row bound while not expanded drops its stored selections, so they last only
            // while the row stays expanded.
            productState.clear(product)
            sideDishContainer.visibility = View.GONE
            holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard)
                .setCardState(isSelected, false)
        }

        // In grocery mode the add button adds one default-size item directly.
        if (shouldShowGroceryItemDetails) {
            holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard).addButton
                .setOnClickListener {
                    onProductAddedToCart?.invoke(CartProduct(product, product.defaultSize), 1)
            }
        }
        holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard)
            .setOnClickListener {
                // Each card click clears the show-more state before either branch runs.
                productState.clearShowMoreState()
                if (shouldShowGroceryItemDetails) {
                    showGroceryItemDetail?.invoke(product)
                } else {
                    // When there is no size picker to show, the click adds one default-size item
                    // to the cart.
                    val productSizes = productState.getSizes(product, menu)
                    val shouldShowSizePicker = showSideDishLayout(productSizes)

                    if (shouldShowSizePicker) {
                        // Clicking a collapsed row expands it. Clicking the expanded row collapses
                        // it and sets the position to -1.
                        val isSelected =
                            productState.sideDishExpandedPosition != position
                        holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard)
                            .setCardState(isSelected, true)
                        productState.sideDishExpandedPosition = if (isSelected) position else -1
                        onSideDishVisibilityUpdateListener?.invoke(
                            isSelected,
                            position,
                            product.defaultSize.id,
                            product.id
                        )

                        // Rebinding every row collapses the previously expanded one, and that
                        // row's bind then clears its selections.
                        notifyDataSetChanged()
                    } else {
                        onProductAddedToCart?.invoke(CartProduct(product, product.defaultSize), 1)
                    }
                }
            }
    }

    /**
     * Shows the expanded container and refills it from productState: quantity, sizes, selected
     * size, choices and show-more state. It then wires the container's callbacks back to
     * productState and to the adapter's callbacks.
     */
    private fun restoreSideDishContainerState(
        holder: MenuCardViewHolder,
        product: ProductGroup,
        position: Int,
        sideDishContainer: TakeawayProductSideDishContainerView
    ) {
        val closeDialogDescription = TextProvider.get("accessibility", "menu", "close_sidedish_dialog")
        val productCount = productState.getSelectedQuantity(product).also {
            sideDishContainer.productQuantity = it
        }
        // At quantity 1, decreasing closes the dialog, so the minus button is described as closing
        // it.
        if (productCount == 1) {
            sideDishContainer.setCountDecreseContentDescription(closeDialogDescription)
            sideDishContainer.setCountIncreaseContentDescription(
                TextProvider.get("accessibility", "basket", "increase_product_quantity").replace(
                    "\$product", product.name
                ).replace("\$old", productCount.toString()).replace(
                    "\$new",
                    (productCount + 1).toString()
                )
            )
        }
        sideDishContainer.visibility = View.VISIBLE

        val productSizes = productState.getSizes(product, menu)
        // Restoring the state and wiring the listeners both happen inside the callback passed to
        // setSizes.
        sideDishContainer.setSizes(product.name, productSizes) {
            sideDishContainer.restoreContainerState(
                productState.getSelectedSize(product, menu),
                productState.getSelectedChoices(product),
                productState.showMoreLessState
            )
            // Stores the new quantity and refreshes both button descriptions. Quantity 3 gives
            // decrease 3 to 2 and increase 3 to 4, while quantity 1 describes decrease as closing.
            sideDishContainer.onQuantityChangedListener = { quantity ->
                productState.setSelectedQuantity(product, quantity)
                if (quantity == 1) {
                    sideDishContainer.setCountDecreseContentDescription(closeDialogDescription)
                } else {
                    sideDishContainer.setCountDecreseContentDescription(
                        TextProvider.get("accessibility", "basket", "decrease_product_quantity")
                            .replace("\$product", product.name)
                            .replace("\$old", quantity.toString())
                            .replace("\$new", (quantity - 1).toString())
                    )
                }
                sideDishContainer.setCountIncreaseContentDescription(
                    TextProvider.get("accessibility", "basket", "increase_product_quantity")
                        .replace("\$product", product.name)
                        .replace("\$old", quantity.toString())
                        .replace("\$new", (quantity + 1).toString())
                )
            }
            // Set new listeners to manage state handling
            sideDishContainer.onCloseClickListener = {
                productState.sideDishExpandedPosition = -1
                productState.clear(product)
                holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard)
                    .setCardState(false, true)
                onSideDishVisibilityUpdateListener?.invoke(
                    false,
                    position,
                    product.defaultSize.id,
                    product.id
                )

                notifyDataSetChanged()
            }
            // Adds the selected size with its chosen additions and the stored quantity, then
            // collapses the row. If the selected size id is not found in productSizes, the row
            // stays open and nothing is added.
            sideDishContainer.onAddToBasketClickListener = {
                productState.clearShowMoreState()
                val selectedSizeId = productState.getSelectedSize(product, menu).id

                product.productSizes[selectedSizeId]?.let {
                    // Choices from every side dish are flattened to ids, and no selections give an
                    // empty list.
                    val selectedChoiceIds =
                        productState.getSelectedChoices(product)?.values?.flatten()?.map { choice -> choice.id }
                            ?: listOf()
                    val productAdditionGroups = menu.getAdditionGroups(it.id)
                    // Additions follow the menu's group order, not the selection order: groups
                    // [[a, b], [c]] with choices {c, a} give [a, c]. The next step drops ids that
                    // menu cannot resolve.
                    val productAdditions =
                        productAdditionGroups.flatMap { item -> item.additionIds }.filter {
                            selectedChoiceIds.contains(it)
                        }
                    val additions = productAdditions.mapNotNull { item -> menu.getAddition(item) }


                    val cartProduct = CartProduct(product, it, additions)
                    // The quantity is read here because the clear(product) call below resets this
                    // product's state.
                    onProductAddedToCart?.invoke(
                        cartProduct,
                        productState.getSelectedQuantity(product)
                    )

                    productState.sideDishExpandedPosition = -1
                    productState.clear(product)
                    onSideDishVisibilityUpdateListener?.invoke(
                        false,
                        position,
                        product.defaultSize.id,
                        product.id
                    )
                    notifyDataSetChanged()
                }
            }
            // Food info opens only for an addition that the menu knows and that has food
            // information.
            sideDishContainer.onFoodInfoClickListener = { view, choice ->
                (menu.getAddition(choice.id)?.takeIf { it.foodInformation != null })
                    ?.also { onFoodInformationClicked?.invoke(it, view) }
            }
            sideDishContainer.onChoiceSelectedListener = { sideDish, choice, addToExisting ->

                productState.setSelectedChoice(
                    product,
                    sideDish,
                    choice,
                    addToExisting
                )
            }
            sideDishContainer.onSizeSelectedListener = { productSize ->
                productState.setSelectedSize(
                    product,
                    productSize
                )
            }
            // Remembers the item whose picker opened, so that onSideDishSelected can send the
            // result to it.
            sideDishContainer.onListPickerOpenedListener = { view ->
                currentListPickerAttachedView = view
            }
            sideDishContainer.scrollBy = {
                if (it != -1) {
                    onScrollBy?.invoke(it)
                }
            }
            // Show-more state is stored only when the container supplies a non-null guid.
            sideDishContainer.onShowMoreLessListener = { guid, screenHeight ->
                guid?.let { productState.setShowMoreLessState(it, screenHeight) }
            }

            // Marks the card as expanded and sends a focus event for screen readers.
            holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard)
                .setCardState(true, true)
            holder.itemView.findViewById<TakeawayProductCardView>(R.id.productCard).let {
                it.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }
        }
    }

    /**
     * True for more than one size, or for one size with a non-empty side-dish list. An empty list
     * or a single plain size gives false, so the click adds the item directly.
     */
    private fun showSideDishLayout(productSizes: List<Size>) = productSizes.size > 1 || productSizes.firstOrNull()?.sideDishes?.takeIf { it.isNotEmpty() } != null


    /**
     * A blank colophon hides both the header and the text. Otherwise both are shown and the text
     * is set, and the previous text stays in the view while it is hidden.
     */
    private fun bindColophonView(holder: MenuCardViewHolder, colophonModel: ImpressumUiModel) {
        if (colophonModel.colophon.isBlank()) {
            holder.itemView.findViewById<TakeawayTextView>(R.id.menucardColophonHeader).visibility = View.GONE
            holder.itemView.findViewById<TakeawayTextView>(R.id.menucardColophonText).visibility = View.GONE
        } else {
            holder.itemView.findViewById<TakeawayTextView>(R.id.menucardColophonHeader).visibility = View.VISIBLE
            holder.itemView.findViewById<TakeawayTextView>(R.id.menucardColophonText).visibility = View.VISIBLE
            holder.itemView.findViewById<TakeawayTextView>(R.id.menucardColophonText).text = colophonModel.colophon
        }
    }
}
