/*
 * Drives a RecyclerView list of basket rows where each BasketListItemUiModel subtype has its own
 * row layout, and that layout resource id also serves as the view type. getItemViewType picks the
 * layout from the item, onCreateViewHolder inflates it, and onBindViewHolder casts the item back
 * to its subtype and fills the row. Product rows pass quantity, delete and note taps to the
 * constructor callbacks, and only product rows can be swiped away. A map of which products have
 * their additions expanded is seeded from restoreState and written back by saveInstanceState, so
 * that state survives rebinding and recreation.
 */
package com.telvinor.android.activity.basket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.R
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.tools.toAccessibilityString
import com.telvinor.android.ui.adapter.SwipeableListAdapter
import com.telvinor.android.ui.widget.TakeawayBasketProductView
import com.telvinor.android.ui.widget.TakeawayButton
import com.telvinor.android.ui.widget.TakeawayTextView
import com.telvinor.android.ui.widget.setMarkdownText
import com.telvinor.android.ui.widget.setTextOrHide

/**
 * Quantity and delete callbacks receive only the product id, while onNoteButtonClicked receives
 * the whole product item; restoreState is read once, in init.
 */
class BasketAdapter(
    val onProductQuantityIncremented: (productId: String) -> Unit,
    val onProductQuantityDecremented: (productId: String) -> Unit,
    val onDeleted: (productId: String) -> Unit,
    val onNoteButtonClicked: (BasketListItemUiModel.Product) -> Unit,
    val onSwitchToDelivery: () -> Unit,
    val restoreState: Bundle? = null
) : SwipeableListAdapter<BasketListItemUiModel, BasketViewHolder>(basketDiffUtil) {

    companion object {
        /**
         * Bundle key shared by saveInstanceState and init; the value stored under it is an array
         * of product ids.
         */
        const val EXPANDED_ADDITIONS = "expandable_additions"
    }

    /**
     * Keyed by product id and updated whenever the user toggles a product's additions. Nothing
     * here removes entries, so ids of deleted products stay in the map while the adapter lives.
     */
    private val expandedAdditionViews = mutableMapOf<String, Boolean>()

    init {
        // Only expanded ids are ever saved, so every restored id maps to true. A null bundle or a
        // missing key leaves the map empty.
        restoreState?.getStringArray(EXPANDED_ADDITIONS)?.forEach { productId ->
            expandedAdditionViews[productId] = true
        }
    }

    /**
     * Writes only the true entries, so {a=true, b=false} is saved as ["a"]; a null outState writes
     * nothing.
     */
    fun saveInstanceState(outState: Bundle?) {
        outState?.apply {
            val expandedAdditions = expandedAdditionViews
                .filter { it.value }
                .keys
                .toTypedArray()
            putStringArray(EXPANDED_ADDITIONS, expandedAdditions)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasketViewHolder {
        // The view type is a layout id, so it can be inflated directly; attachToRoot is false
        // because RecyclerView attaches the row itself.
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return BasketViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: BasketViewHolder, position: Int) {
        // The casts hold because getItemViewType derives the layout from the same item's subtype.
        // Space rows have nothing to bind.
        when (getItemViewType(position)) {
            R.layout.row_basket_item -> setupBasketProductView(holder, getItem(position) as BasketListItemUiModel.Product)
            R.layout.row_basket_info_item -> setupBasketInfoView(holder, getItem(position) as BasketListItemUiModel.Info)
            R.layout.row_basket_space -> {
            }
            R.layout.row_basket_xfm_message -> setupBasketXfmMessage(holder, getItem(position) as BasketListItemUiModel.XfmMessage)
            R.layout.row_basket_mov_message -> setupBasketItemMovView(holder, getItem(position) as BasketListItemUiModel.MovMessage)
            R.layout.row_basket_xfm_only_message -> setupBasketXfmOnlyMessage(holder, getItem(position) as BasketListItemUiModel.XfmOnlyMessage)
            R.layout.row_basket_pickup_warning -> setupBasketOrderModeWarningView(holder, getItem(position) as BasketListItemUiModel.OrderModeWarning)
            R.layout.row_basket_unavailable_products -> setupUnavailableItemWarning(holder, getItem(position) as BasketListItemUiModel.UnavailableItemWarning)
            else -> throw IllegalStateException("unknown viewtype")
        }
    }

    /**
     * Every listener is set again on each bind because row views are recycled and would otherwise
     * keep the previous product's callbacks.
     */
    private fun setupBasketProductView(holder: BasketViewHolder, listItem: BasketListItemUiModel.Product) {
        val basketProductView = holder.itemView.findViewById<TakeawayBasketProductView>(R.id.basketProductView)
        basketProductView.setProductName(listItem.title)
        basketProductView.setProductPrice(listItem.priceString)
        basketProductView.setProductQuantity(listItem.quantity)
        basketProductView.setHasTimeRestriction(listItem.hasTimeRestriction)
        basketProductView.setProductQuantityIncrementButtonClickListener {
            onProductQuantityIncremented(listItem.id)
        }
        basketProductView.setProductQuantityDecrementButtonClickListener {
            // Decrementing from quantity 1 removes the product: the row is swiped out via
            // performSwipe and then onDeleted is called, instead of sending the quantity to 0.
            if (listItem.quantity == 1) {
                performSwipe(holder)
                onDeleted(listItem.id)
            } else {
                onProductQuantityDecremented(listItem.id)
            }
        }
        basketProductView.setIsXfm(listItem.isXfm)

        // If the drawable cannot be resolved, null is passed and the details are not turned into a
        // spannable.
        basketProductView.setProductAdditions(
            ContextCompat.getDrawable(basketProductView.context, R.drawable.ic_xfm_small)?.let {
                listItem.details.toSpannableString(it)
            }
        )
        basketProductView.setAgeRestrictionLabel(listItem.ageRestrictionLabel)
        // Products with no map entry start collapsed. The listener keeps the map in sync, so a
        // recycled row shows the right state when it is rebound.
        basketProductView.setProductAdditionsExpanded(expandedAdditionViews[listItem.id] ?: false)
        basketProductView.setProductAdditionsExpandedListener { isExpanded ->
            expandedAdditionViews[listItem.id] = isExpanded
        }

        holder.itemView.findViewById<TakeawayBasketProductView>(R.id.basketProductView).tag = listItem.title
        // When notes are disabled, the note button is made INVISIBLE, so it keeps its space in the
        // layout, while the note itself is GONE.
        if (listItem.isNoteEnabled) {
            basketProductView.setNoteButtonVisibility(View.VISIBLE)
            basketProductView.setNoteVisibility(View.VISIBLE)
            basketProductView.setNote(listItem.note)
            basketProductView.setNoteButtonText(listItem.noteButtonText)
            basketProductView.setNoteButtonClickListener { onNoteButtonClicked(listItem) }
        } else {
            basketProductView.setNoteButtonVisibility(View.INVISIBLE)
            basketProductView.setNoteVisibility(View.GONE)
        }
        basketProductView.contentDescription = getContentDescriptionString(listItem)
    }

    private fun setupBasketInfoView(holder: BasketViewHolder, item: BasketListItemUiModel.Info) {
        with(holder.itemView) {
            // boldStyle switches font and colour together for both title and price, so the two
            // text views always match.
            findViewById<TakeawayTextView>(R.id.basketInfoTitle).typeface = if (item.boldStyle) ResourcesCompat.getFont(
                context,
                R.font.jet_sans_bold
            ) else ResourcesCompat.getFont(context, R.font.jet_sans_regular)
            findViewById<TakeawayTextView>(R.id.basketInfoPrice).typeface = if (item.boldStyle) ResourcesCompat.getFont(
                context,
                R.font.jet_sans_bold
            ) else ResourcesCompat.getFont(context, R.font.jet_sans_regular)

            findViewById<TakeawayTextView>(R.id.basketInfoTitle).setTextColor(
                ContextCompat.getColor(
                    context,
                    if (item.boldStyle) R.color.spruce else R.color.brownish_grey
                )
            )
            findViewById<TakeawayTextView>(R.id.basketInfoPrice).setTextColor(
                ContextCompat.getColor(
                    context,
                    if (item.boldStyle) R.color.spruce else R.color.brownish_grey
                )
            )

            findViewById<TakeawayTextView>(R.id.basketInfoTitle).text = item.title
            findViewById<TakeawayTextView>(R.id.basketInfoPrice).text = item.price
            // Tag and description are built from the text just set. For example, title "Subtotal"
            // and price "10,00" give the description "Subtotal: 10,00".
            findViewById<TakeawayTextView>(R.id.basketInfoPrice).tag = findViewById<TakeawayTextView>(R.id.basketInfoTitle).text.toString()
            contentDescription = findViewById<TakeawayTextView>(R.id.basketInfoTitle).text.toString() + ": " + findViewById<TakeawayTextView>(R.id.basketInfoPrice).text
            tag = findViewById<TakeawayTextView>(R.id.basketInfoTitle).text.toString()
        }
    }

    /**
     * Fills the three text views straight from the model, with no formatting here.
     */
    private fun setupBasketItemMovView(holder: BasketViewHolder, item: BasketListItemUiModel.MovMessage) = with(holder.itemView) {
        findViewById<TakeawayTextView>(R.id.basketItemMovTitle).text = item.remainingAmountText
        findViewById<TakeawayTextView>(R.id.basketItemMovRemaining).text = item.remainingAmount
        findViewById<TakeawayTextView>(R.id.basketItemMovMessage).text = item.movDescription
    }

    private fun setupBasketXfmMessage(holder: BasketViewHolder, item: BasketListItemUiModel.XfmMessage) = with(holder) {
        itemView.findViewById<TakeawayTextView>(R.id.basketItemXfmMessage).text = item.text
    }

    private fun setupBasketXfmOnlyMessage(holder: BasketViewHolder, item: BasketListItemUiModel.XfmOnlyMessage) = with(holder) {
        itemView.findViewById<TakeawayTextView>(R.id.basketItemXfmOnlyMessage).text = item.text
    }

    private fun setupBasketOrderModeWarningView(
        holder: BasketViewHolder,
        item: BasketListItemUiModel.OrderModeWarning
    ) = with(holder) {
        itemView.findViewById<TakeawayTextView>(R.id.pickupWarningText).text = item.warningText
        // The click listener is always attached, but the button is shown only when
        // canSwitchToDelivery is true.
        itemView.findViewById<TakeawayButton>(R.id.pickupWarningAction).apply {
            setOnClickListener { onSwitchToDelivery() }
            text = item.actionButtonText
            visibility = if (item.canSwitchToDelivery) View.VISIBLE else View.GONE
        }
    }

    private fun setupUnavailableItemWarning(
        holder: BasketViewHolder,
        item: BasketListItemUiModel.UnavailableItemWarning
    ) = with(holder) {
        val container = itemView.findViewById<LinearLayout>(R.id.basketUnavailableProductsContainer)
        // Cleared first because a recycled holder may still contain message views from an earlier
        // item; without this, messages would pile up. Each message inflates one child view, and an
        // empty list leaves the container empty.
        container.removeAllViews()
        item.unavailableItemMessages.forEach { message ->
            val healthWarningView = LayoutInflater.from(container.context).inflate(
                R.layout.row_basket_unavailable_products_item,
                container, false
            )
            healthWarningView.findViewById<TakeawayTextView>(R.id.basketUnavailableProductMessage)
                .setMarkdownText(message)
            container.addView(healthWarningView)
        }
        itemView.findViewById<TakeawayTextView>(R.id.basketUnavailableProductsBottomMessage)
            .setTextOrHide(item.bottomMessage)
    }

    /**
     * Maps each subtype to its layout id. An unknown subtype throws here, just as it would in
     * onBindViewHolder.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is BasketListItemUiModel.Product -> R.layout.row_basket_item
        is BasketListItemUiModel.Info -> R.layout.row_basket_info_item
        is BasketListItemUiModel.Space -> R.layout.row_basket_space
        is BasketListItemUiModel.XfmMessage -> R.layout.row_basket_xfm_message
        is BasketListItemUiModel.MovMessage -> R.layout.row_basket_mov_message
        is BasketListItemUiModel.XfmOnlyMessage -> R.layout.row_basket_xfm_only_message
        is BasketListItemUiModel.OrderModeWarning -> R.layout.row_basket_pickup_warning
        is BasketListItemUiModel.UnavailableItemWarning -> R.layout.row_basket_unavailable_products
        else -> throw IllegalStateException("unknown viewtype")
    }

    /**
     * Only product rows can be swiped; info, message and warning rows stay fixed.
     */
    override fun isItemSwipeable(position: Int) = getItemViewType(position) == R.layout.row_basket_item

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int, position: Int) {
        // The safe cast means a swipe reported at a non-product position triggers no callback.
        val listItem = getItem(position) as? BasketListItemUiModel.Product
        listItem?.let { onDeleted(it.id) }
    }

    /**
     * Builds the spoken description from segments separated by ". ". For example, quantity 2 and
     * title Pizza, with no details, not xfm and no note, gives "2 <product_count> Pizza. <price>".
     */
    private fun getContentDescriptionString(product: BasketListItemUiModel.Product): String {
        return with(StringBuilder()) {
            append(product.quantity)
            append(" ")
            append(TextProvider.get("accessibility", "basket", "product_count"))
            append(" ")
            append(product.title)
            // Side dish names are joined with ", " and put in place of $sidedishes in the
            // localized text; empty details skip this segment.
            product.details.takeIf { it.isNotEmpty() }?.let {
                val sideDishes = product.details.joinToString(", ") { it.name }
                append(". ")
                append(
                    TextProvider.get("accessibility", "basket", "picked_side_dishes")
                        .replace("\$sidedishes", sideDishes)
                )
            }
            append(". ")
            append(product.priceString.toAccessibilityString())
            // For xfm products, a minimum exclusion text from the menu strings is appended.
            if (product.isXfm) {
                append(". ")
                append(TextProvider.get("menu", "menu", "minimum_exclusion"))
            }
            // A null or blank note adds nothing; otherwise the note follows the remark label and a
            // colon.
            if (!product.note.isNullOrBlank()) {
                append(". ")
                append(TextProvider.get("accessibility", "basket", "product_remark"))
                append(": ")
                append(product.note)
            }
            toString()
        }
    }
}
