/*
 * Shows a restaurant menu as one RecyclerView list of MenuRow values, with a fixed view type and
 * holder for each kind of row. getItemViewType turns each row into a type number,
 * onCreateViewHolder builds the holder for that number, and onBindViewHolder casts the row at the
 * position back to its MenuRow subtype and passes it to a binder or callback from Parameters.
 * submitMenu must run before any category, image category or product row is shown, because it sets
 * the restaurant id and layout that creating and typing those rows read. updateIntent and showcase
 * payloads refresh single rows without a full rebind.
 */
package menu.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.carousel.tracking.SnowplowCarouselTrackingData
import app.media.ImageLoader
import app.menu.binding.CategoryHeaderPresenter
import app.menu.binding.CategoryItemPresenter
import app.menu.binding.CategoryPresenter
import app.menu.binding.DishShowcaseBinder
import app.menu.binding.MenuHeaderBinder
import app.menu.binding2.IgnoreItemBinding
import app.menu.binding2.LandingPageHeaderBinding
import app.menu.flags.MenuQuickAddFlag
import app.menu.holders.CategoryHeaderViewHolder
import app.menu.holders.CategoryViewHolder
import app.menu.holders.ColophonViewHolder
import app.menu.holders.DishShowcaseContainerViewHolder
import app.menu.holders.FooterViewHolder
import app.menu.holders.HeaderViewHolder
import app.menu.holders.IgnoreViewHolder
import app.menu.holders.ImageCategoryViewHolder
import app.menu.holders.PharmacyLicenseCardViewHolder
import app.menu.holders.ShimmerViewHolder
import app.offer.label.CategoryOfferLabelProvider
import app.resources13.R
import android.view.View
import com.renvalio.analytics.carousel.TrackingLinearLayoutManager
import com.renvalio.menu.model.DisplayCategory
import com.renvalio.menu.model.DisplayCategoryProductItem
import com.renvalio.menu.model.DisplayDishItem
import com.renvalio.menu.model.DisplayItem
import com.renvalio.menu.ui.adapter.UnknownViewHolderException
import kotlinx.coroutines.CoroutineScope
import menu.viewholder.MenuItemViewHolder
import weldetor.DisplayWeldeTorState

/**
 * ListAdapter diffs each submitted list against the current one with ModifierDiffCallback and
 * dispatches only the changed positions.
 */
internal class MenuAdapter(
    private val params: Parameters,
) : ListAdapter<MenuRow, RecyclerView.ViewHolder>(ModifierDiffCallback()) {

    /**
     * Set only by submitMenu; image category and product holders receive it at creation, so
     * reading it before submitMenu throws UninitializedPropertyAccessException.
     */
    private lateinit var restaurantId: String
    /**
     * Set only by submitMenu and read by getSectionSpan; a non-highlights category row typed
     * before submitMenu throws UninitializedPropertyAccessException.
     */
    private lateinit var menuLayoutType: MenuLayout

    /**
     * Holds every callback and binder the rows need; both holder methods run inside with(params),
     * so these fields are used there without a qualifier.
     */
    data class Parameters(
        val reviewsClickListener: () -> Unit,
        val allergensClickListener: (String?, String?) -> Unit,
        val footerClickListener: (View) -> Unit,
        val categoryClickListener: (DisplayCategory) -> Unit,
        val dishClickListener: (DisplayDishItem, Int) -> Unit,
        val weldeTorInfoClickListener: (DisplayWeldeTorState.GeneralInfo) -> Unit,
        val weldeTorDetailsClickListener: (DisplayWeldeTorState) -> Unit,
        val deliveryFeesClickListener: () -> Unit,
        val infoButtonClickListener: () -> Unit,
        val addedFeeClickListener: () -> Unit,
        val valviVanClickListener: () -> Unit,
        val trackDishShowcaseIsVisibleAfterAppBarScroll: (TrackingLinearLayoutManager) -> Unit,
        val trackDishShowcaseIsVisibleAfterNestedScrollViewScroll: (TrackingLinearLayoutManager) -> Unit,
        val addHighlightToBasketListener: (DisplayDishItem) -> Unit,
        val onDisplayItemClickListener: (DisplayItem) -> Unit,
        val quickAddToBasketListener: (DisplayCategoryProductItem) -> Unit,
        val onEuCommissionLinkClickListener: (String) -> Unit,
        val onSendEmailClickListener: (String) -> Unit,
        val onLearnMoreClickListener: (String) -> Unit,
        val pharmacyLicenseCardClickListener: () -> Unit,
        val headerBinder: MenuHeaderBinder,
        val dishShowcaseBinder: DishShowcaseBinder,
        val categoryBinder: CategoryHeaderPresenter,
        val imageCategoryBinder: CategoryPresenter,
        val itemBinder: CategoryItemPresenter,
        val imageLoader: ImageLoader,
        val brandResourceString: String,
        val infoEmail: String,
        val coroutineScope: CoroutineScope,
        val resolveCategoryOfferText: CategoryOfferLabelProvider,
        val menuOneAppQuickAddFeature: MenuQuickAddFlag,
        val trackSnowplowEvent: (SnowplowCarouselTrackingData) -> Unit
    )

    /**
     * The type number comes from getItemViewType, so each branch here must match a value it
     * returns; any other number throws UnknownViewHolderException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = with(params) {
        when (viewType) {
            // Type 0 covers highlights category rows and unmatched rows; onBindViewHolder has no
            // branch for this holder, so the view stays as inflated.
            VIEW_HOLDER_TYPE_NONE -> IgnoreViewHolder(
                IgnoreItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
            )

            VIEW_HOLDER_TYPE_HEADER -> HeaderViewHolder(
                LandingPageHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), coroutineScope,
            )

            VIEW_HOLDER_TYPE_SHOWCASE -> DishShowcaseContainerViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_dish_showcase_highlights_container, parent, false),
                dishShowcaseBinder,
            )

            VIEW_HOLDER_TYPE_CATEGORY_LIST_HEADER -> CategoryViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_category, parent, false),
            )

            // Category rows in the ITEMS_LIST layout get this Compose-based holder, and its bind
            // receives the offer text provider.
            VIEW_HOLDER_TYPE_CATEGORY_LIST_ITEM -> CategoryHeaderViewHolder(
                ComposeView(parent.context)
            )

            // The restaurant id is passed when the holder is built, not at bind time.
            VIEW_HOLDER_TYPE_CATEGORY_LAYOUT_ADAPTER_HEADER -> ImageCategoryViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_image_category, parent, false),
                restaurantId,
                imageLoader,
            )

            VIEW_HOLDER_TYPE_CATEGORY_LAYOUT_ADAPTER_ITEM -> MenuItemViewHolder.ProductViewHolder(
                (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                    .inflate(R.layout.item_global_product, parent, false) as View,
                restaurantId,
            )

            // The quick-add flag is read each time a holder is created and chooses between the
            // layout with the quantity on the right and the one with it on the left.
            VIEW_HOLDER_TYPE_IN_BASKET_CATEGORY_LAYOUT_ADAPTER_ITEM -> MenuItemViewHolder.BasketProductViewHolder(
                if (params.menuOneAppQuickAddFeature.isEnabled()) {
                    (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                        .inflate(
                            R.layout.item_global_product_in_basket_with_quantity_right,
                            parent,
                            false,
                        ) as View
                } else (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                    .inflate(R.layout.item_global_product_in_basket_with_quantity_left, parent, false) as View
            )

            VIEW_HOLDER_TYPE_FOOTER -> FooterViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_category_alcohol_footer, parent, false),
            )

            VIEW_HOLDER_TYPE_SHIMMER_SPACER -> ShimmerViewHolder(ComposeView(parent.context))

            VIEW_HOLDER_TYPE_COLOPHON -> ColophonViewHolder(ComposeView(parent.context))

            VIEW_HOLDER_PHARMACY_LICENSE_CARD -> PharmacyLicenseCardViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_pharmacy_license_card, parent, false)
            )

            else -> throw UnknownViewHolderException
        }
    }

    /**
     * Each branch casts getItem(position) to the row type that getItemViewType paired with this
     * holder; a mismatch throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = with(params) {
        when (holder) {
            is HeaderViewHolder -> {
                val row = getItem(position) as MenuRow.HeaderRow
                headerBinder.bind(
                    intent = row.intent,
                    displayMenu = row.displayMenu,
                    reviewsClickListener = reviewsClickListener,
                    allergensClickListener = allergensClickListener,
                    weldeTorInfoClickListener = weldeTorInfoClickListener,
                    weldeTorDetailsClickListener = weldeTorDetailsClickListener,
                    deliveryFeesClickListener = deliveryFeesClickListener,
                    addedFeeClickListener = addedFeeClickListener,
                    valviVanClickListener = valviVanClickListener,
                    infoButtonClickListener = infoButtonClickListener,
                    headerView = holder,
                )
            }

            is DishShowcaseContainerViewHolder -> {
                val row = getItem(position) as MenuRow.DishShowcaseRow
                dishShowcaseBinder.bind(
                    view = holder,
                    displayDishItems = row.dishItems,
                    clickListener = dishClickListener,
                    addToBasketListener = addHighlightToBasketListener,
                    trackDishShowcaseIsVisibleAfterAppBarScroll = trackDishShowcaseIsVisibleAfterAppBarScroll,
                    trackDishShowcaseIsVisibleAfterNestedScrollViewScroll = trackDishShowcaseIsVisibleAfterNestedScrollViewScroll,
                    trackSnowplowEvent = trackSnowplowEvent
                )
            }

            is CategoryViewHolder -> {
                // Scans the whole current list on every bind to find the first CategoryRow.
                val categoryListFirstItem =
                    currentList.filterIsInstance<MenuRow.CategoryRow>().firstOrNull()
                val row = getItem(position) as MenuRow.CategoryRow
                // Compares categories by equality, so for rows [Header, Category(a), Category(b)]
                // only a is bound with isFirstCategory true.
                val isSelected = row.category == categoryListFirstItem?.category
                categoryBinder.bindCategory(
                    isFirstCategory = isSelected,
                    displayCategory = row.category,
                    clickListener = categoryClickListener,
                    view = holder,
                )
            }

            is CategoryHeaderViewHolder -> {
                // The row right after the showcase (the highlights category row comes before the
                // showcase); with no showcase this is the first row, which is never a category.
                val itemAfterFirstItem = currentList.getOrNull(currentList.indexOfFirst { it is MenuRow.DishShowcaseRow } + 1)
                // Example: for [Header, ImageCategory(highlights), Showcase, Category(pizza)] the
                // showcase index is 2, so index 3 is pizza and only pizza's holder gets
                // isCategoryUnderHighlights true.
                val row = getItem(position) as MenuRow.CategoryRow
                val categoryRow = row.category
                // Selection needs all three: the list holds a showcase row, the row after it is a
                // category row, and it carries this row's category.
                val isSelected =
                    isLastItemCategory() && itemAfterFirstItem is MenuRow.CategoryRow && itemAfterFirstItem.category == row.category

                holder.bind(
                    displayCategory = categoryRow,
                    resolveCategoryOfferText = resolveCategoryOfferText,
                    isCategoryUnderHighlights = isSelected
                )
            }

            is ImageCategoryViewHolder -> {
                val row = getItem(position) as MenuRow.ImageCategoryRow
                imageCategoryBinder.bind(
                    displayCategory = row.category,
                    clickListener = categoryClickListener,
                    view = holder,
                )
            }

            is MenuItemViewHolder.ProductViewHolder -> {
                // Product rows get both the click callback and the quick-add callback.
                val row = getItem(position) as MenuRow.ProductItemRow
                itemBinder.bindProductItem(
                    data = row.productItem,
                    view = holder,
                    clickListener = onDisplayItemClickListener,
                    quickAddToBasketListener = quickAddToBasketListener,
                )
            }

            is MenuItemViewHolder.BasketProductViewHolder -> {
                // lastInGroup tells the binder whether the next row ends this run of basket rows.
                val row = getItem(position) as MenuRow.BasketItemRow
                itemBinder.bindBasketItem(
                    data = row.basketItem,
                    view = holder,
                    lastInGroup = isEndOfBasketGroup(position),
                    clickListener = onDisplayItemClickListener,
                )
            }

            is ShimmerViewHolder -> holder.showShimmer()

            is FooterViewHolder -> holder.setClickListener(footerClickListener)

            is ColophonViewHolder -> {
                // The colophon text is combined with the brand string and info email taken from
                // Parameters.
                val row = getItem(position) as MenuRow.ColophonRow
                holder.bind(
                    displayColophon = row.colophon,
                    brandResourceString = brandResourceString,
                    infoEmail = infoEmail,
                    onEuCommissionLinkClickListener = onEuCommissionLinkClickListener,
                    onSendEmailClickListener = onSendEmailClickListener,
                    onLearnMoreClickListener = onLearnMoreClickListener,
                )
            }

            is PharmacyLicenseCardViewHolder -> {
                val row = getItem(position) as MenuRow.PharmacyLicenseRow
                holder.showLicenseCard(
                    icon = row.icon,
                    clickListener = pharmacyLicenseCardClickListener,
                )
            }

            else -> Unit
        }
    }

    /**
     * Only the first payload is checked; an empty payload list gives null from firstOrNull and
     * falls through to the full bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // A payload only rebinds the dishes of the showcase; anything else does a full bind
        when (payloads.firstOrNull()) {
            is HeaderPayload -> {
                // The cast expects HeaderPayload only at the showcase position; bindDishes redraws
                // just the dishes and leaves the container's tracking callbacks as the last full
                // bind set them.
                val payload = payloads.firstOrNull() as HeaderPayload
                (holder as DishShowcaseContainerViewHolder).bindDishes(payload.dishes, params.trackSnowplowEvent)
            }
            else -> super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * SpacerRow gets the footer type, and highlights category rows of both kinds get type 0, so
     * they take no visible content.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).let {
        when (it) {
            is MenuRow.BasketItemRow -> VIEW_HOLDER_TYPE_IN_BASKET_CATEGORY_LAYOUT_ADAPTER_ITEM
            is MenuRow.CategoryRow -> getSectionSpan(it.category.id)
            is MenuRow.ColophonRow -> VIEW_HOLDER_TYPE_COLOPHON
            is MenuRow.DishShowcaseRow -> VIEW_HOLDER_TYPE_SHOWCASE
            is MenuRow.SpacerRow -> VIEW_HOLDER_TYPE_FOOTER
            is MenuRow.HeaderRow -> VIEW_HOLDER_TYPE_HEADER
            is MenuRow.ImageCategoryRow -> if (it.category.id == HIGHLIGHTS_ID) VIEW_HOLDER_TYPE_NONE else VIEW_HOLDER_TYPE_CATEGORY_LAYOUT_ADAPTER_HEADER
            is MenuRow.PharmacyLicenseRow -> VIEW_HOLDER_PHARMACY_LICENSE_CARD
            is MenuRow.PlaceholderRow -> VIEW_HOLDER_TYPE_SHIMMER_SPACER
            is MenuRow.ProductItemRow -> VIEW_HOLDER_TYPE_CATEGORY_LAYOUT_ADAPTER_ITEM
            else -> VIEW_HOLDER_TYPE_NONE
        }
    }

    /**
     * Replaces the whole list with a single placeholder row, shown as shimmer; the restaurant id
     * and layout from the last submitMenu are kept.
     */
    fun showLoadingState(intent: Intent) = submitList(ArrayList<MenuRow>().apply { add(MenuRow.PlaceholderRow) })

    /**
     * Both fields are assigned before submitList, so rows of the new list are typed and built with
     * the new restaurant and layout.
     */
    fun submitMenu(restaurantId: String, list: List<MenuRow>, menuLayoutType: MenuLayout) {
        this.restaurantId = restaurantId
        this.menuLayoutType = menuLayoutType
        submitList(list)
    }

    /**
     * Replaces the header row's intent; the header compares equal without it, so it is rebound
     * explicitly.
     */
    fun updateIntent(intent: Intent) {
        // Only the first header row is updated; with no header the method does nothing.
        val position = currentList.indexOfFirst { it is MenuRow.HeaderRow }
        if (position == -1) return
        val rows = currentList.toMutableList()
        // The data class copy keeps every other header field and replaces just the intent.
        rows[position] = (rows[position] as MenuRow.HeaderRow).copy(intent = intent)
        // The commit callback runs once the new list is current, so the forced rebind reads the
        // copied row with the new intent.
        submitList(rows) { notifyItemChanged(position) }
    }

    /**
     * In a grid only image category rows share a line; every other row spans all columns.
     */
    fun getSpanSize(position: Int, columnsCount: Int): Int =
        if (getItem(position) is MenuRow.ImageCategoryRow) 1 else columnsCount

    /**
     * Example: for [Basket, Basket, Product] position 0 gives false and position 1 gives true,
     * because the next row is not a basket row; the last position in the list always gives true.
     */
    private fun isEndOfBasketGroup(position: Int): Boolean {
        return if (position == currentList.size - 1) {
            true
        } else {
            when (currentList[position + 1]) {
                is MenuRow.BasketItemRow -> false
                else -> true
            }
        }
    }

    /**
     * Returns a view type, not a span: the highlights id wins over layout, and a layout other than
     * ITEMS_LIST or CATEGORY_LIST gives type 0.
     */
    private fun getSectionSpan(itemId: String): Int = when {
        (itemId == HIGHLIGHTS_ID) -> VIEW_HOLDER_TYPE_NONE
        (menuLayoutType == MenuLayout.ITEMS_LIST) -> VIEW_HOLDER_TYPE_CATEGORY_LIST_ITEM
        (menuLayoutType == MenuLayout.CATEGORY_LIST) -> VIEW_HOLDER_TYPE_CATEGORY_LIST_HEADER
        else -> VIEW_HOLDER_TYPE_NONE
    }

    /**
     * True when any row of the list is the showcase; an empty list gives false.
     */
    private fun isLastItemCategory() = currentList.any { it is MenuRow.DishShowcaseRow }

    /**
     * Each type number must be returned by getItemViewType and handled by onCreateViewHolder; a
     * new row kind also needs a branch in onBindViewHolder.
     */
    companion object {
        /**
         * Matched against category ids of both category row kinds to give them type 0.
         */
        private const val HIGHLIGHTS_ID = "highlights"

        private const val VIEW_HOLDER_TYPE_NONE = 0
        private const val VIEW_HOLDER_TYPE_HEADER = 1
        private const val VIEW_HOLDER_TYPE_SHOWCASE = 2
        private const val VIEW_HOLDER_TYPE_CATEGORY_LIST_HEADER = 3
        private const val VIEW_HOLDER_TYPE_CATEGORY_LIST_ITEM = 4
        private const val VIEW_HOLDER_TYPE_CATEGORY_LAYOUT_ADAPTER_HEADER = 5
        private const val VIEW_HOLDER_TYPE_CATEGORY_LAYOUT_ADAPTER_ITEM = 6
        private const val VIEW_HOLDER_TYPE_IN_BASKET_CATEGORY_LAYOUT_ADAPTER_ITEM = 7
        private const val VIEW_HOLDER_TYPE_FOOTER = 8
        private const val VIEW_HOLDER_TYPE_SHIMMER_SPACER = 9
        private const val VIEW_HOLDER_TYPE_COLOPHON = 10
        private const val VIEW_HOLDER_PHARMACY_LICENSE_CARD = 11
    }
}
