/*
 * Basket list rows for a RecyclerView: one view holder per kind of row, grouped under a sealed
 * base class. A binder or presenter drives each holder through the view interface it implements
 * (ComplexItemView, BasketTotalsView, CrossSellView and the others) and pushes text, visibility
 * and listeners into it. The holders for classic layouts look up their child views once, at
 * construction, and keep no state besides those references. The Compose holders replace their
 * whole composition on every call. Visibility set here persists when a holder is recycled, so each
 * bind has to call whichever member of a show/hide pair it needs.
 */
package menu.viewholder

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.basket.DisplayBasketItem
import app.basket.ListingSort
import app.basket.stepper.BasketDeliveryFreeSection
import app.basket.stepper.BasketItemWithStepper
import app.basket.stepper.BasketRemainingAmountFreeDeliveryBanner
import app.basket.stepper.BasketSubstitution
import app.basket.stepper.BrandedCrossSell
import app.basket.stepper.CrossSell
import app.basket.state.BasketItemWithStepperUiState
import app.basket.state.BrandedCrossSellUiState
import app.basket.state.CrossSellUiState
import app.basket2.CrossSellInCarousel
import app.basket2.DomainCrossSellItem
import app.carousel.tracking.CarouselAction
import app.carousel.tracking.CarouselItem
import app.elevation.JetTheme
import app.icons.IconFactory
import app.icontext.BadgeIcon
import app.icontext.setIconographyText
import app.imageprovider.ImageUrlProvider
import app.menu.binding.AdjustmentBinder
import app.menu.binding.AdjustmentView
import app.menu.binding.BasketItemView2
import app.menu.binding.BasketTotalsView
import app.menu.binding.BasketTotalsView.AdjustmentLine
import app.menu.binding.ComplexItemView
import app.menu.binding.CrossSellListView
import app.menu.binding.CrossSellView
import app.menu.binding.RemainingAmountView
import app.menu.binding.SubstitutionPreferenceSheet
import app.resources13.LayoutIds
import app.resources13.StringResourceIds
import app.resources13.ViewIds
import app.spans.setGone
import app.spans.setSpannableText
import app.spans.setVisible

/**
 * Because the base class is sealed, every holder is one of the nested subclasses, so a `when` over
 * BasketItemViewHolders can be exhaustive. Each subclass passes its root view up as the
 * RecyclerView itemView.
 */
sealed class BasketItemViewHolders(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Binds one basket line with inflated views. The remove listener is fixed at construction and
     * reports a position, while showItem replaces the row click listener on every bind so it
     * carries the current item.
     */
    data class BasketViewHolder(
        private val view: View,
        private val clickListener: (position: Int) -> Unit,
        private val iconographyFormatFactory: IconFactory
    ) : BasketItemViewHolders(view), ComplexItemView {

        /**
         * This lookup uses `view` and the others use `itemView`; both name the same object,
         * because `view` is what gets passed to the ViewHolder constructor.
         */
        private val itemContainer = view.findViewById<ViewGroup>(ViewIds.basketItemContainer)
        private val quantityView: TextView = itemView.findViewById(ViewIds.quantity)

        private val nameView: TextView = itemView.findViewById(ViewIds.name)
        private val priceView: TextView = itemView.findViewById(ViewIds.price)
        private val summaryLineView: TextView = itemView.findViewById(ViewIds.summaryLine)
        private val offerNameView: TextView = itemView.findViewById(ViewIds.offerName)
        private val offerValueView: TextView = itemView.findViewById(ViewIds.offerValue)
        private val removeButton: ImageView = itemView.findViewById(ViewIds.removeButton)
        private val priceBeforeDiscountView: TextView =
            itemView.findViewById(ViewIds.basketItemPriceBeforeDiscount)

        private val priceDescriptionView: View =
            itemView.findViewById(ViewIds.basketPriceDescription)

        /**
         * Registered once, but bindingAdapterPosition is read at click time, so the listener gets
         * the row's current position even after items above it have moved. When the holder is not
         * bound to a position, it passes RecyclerView.NO_POSITION (-1) unchanged.
         */
        init {
            removeButton.setOnClickListener {
                clickListener.invoke(bindingAdapterPosition)
            }
        }

        override fun setDescription(description: String) {
            priceDescriptionView.contentDescription = description
        }

        override fun showItem(
            item: DisplayBasketItem,
            clickListener: (item: DisplayBasketItem) -> Unit
        ) {
            // Each bind replaces the previous listener, so a recycled holder never reports the
            // item it showed before.
            itemContainer.setOnClickListener {
                clickListener.invoke(item)
            }
        }

        /**
         * Only the summary line is hidden here; setSummary makes it visible again.
         */
        override fun showEmptyState() {
            summaryLineView.visibility = View.GONE
        }

        /**
         * Shares offerNameView with hideSubtitle, which writes the free-item text into it, so the
         * text from whichever runs last stays. hideEmptyState hides this label.
         */
        override fun showSummary() {
            offerNameView.text =
                view.context.getString(StringResourceIds.basket_item_item_level_discount_text)
            offerNameView.setVisible()
        }

        /**
         * Hides only the offer value view. setValue below changes its text but not its visibility.
         */
        override fun hideSummary() {

            offerValueView.setGone()
        }

        override fun hideEmptyState() {
            offerNameView.setGone()
        }

        override fun hideUnitPrice() {
            priceBeforeDiscountView.setGone()
        }

        /**
         * The value is passed as the format argument of the applied-discount string resource.
         */
        override fun setValue(value: String) {
            offerValueView.text =
                view.context.getString(StringResourceIds.basket_summary_applied_discount, value)
        }

        /**
         * Unlike setName, which writes plain text, this renders the name with the age-restricted
         * badge through setIconographyText. It also passes the row container to that helper.
         */
        override fun setHeading(name: String) {
            nameView.setIconographyText(
                container = itemContainer,
                text = name,
                icon = BadgeIcon.AgeRestrictedIcon(),
                iconFactory = iconographyFormatFactory
            )
        }

        /**
         * With interception on, a movement method is installed so that spans in the builder can
         * receive taps. Clickable and long-clickable are cleared afterwards because setting a
         * non-null movement method on a TextView turns them back on; reversing the order would
         * make the whole line swallow row taps.
         */
        override fun setSummary(summaryItem: SpannableStringBuilder, shouldInterceptClicks: Boolean) {
            summaryLineView.text = summaryItem
            summaryLineView.visibility = View.VISIBLE
            if (shouldInterceptClicks) {
                summaryLineView.movementMethod = ClickSpanMovement.getInstance()
                summaryLineView.isClickable = false
                summaryLineView.isLongClickable = false
            } else {
                // Clearing the movement method keeps a recycled row from holding the span handling
                // of an earlier bind.
                summaryLineView.movementMethod = null
            }
        }

        override fun setQuantity(quantity: Int) {
            quantityView.text = quantity.toString()
        }

        override fun hideSubtitle() {
            offerNameView.text =
                view.context.getString(StringResourceIds.basket_item_free_item_offer_text)
            offerNameView.setVisible()
        }

        override fun setName(name: String) {
            nameView.text = name
        }

        override fun setPrice(price: String) {
            priceView.text = price
        }

        /**
         * The old price is shown only through this call; hideUnitPrice is the counterpart that
         * hides it.
         */
        override fun setPriceBeforeDiscount(priceBeforeDiscount: String) {
            priceBeforeDiscountView.setSpannableText(priceBeforeDiscount).setVisible()
        }
    }

    /**
     * A Compose-backed row. Each render call replaces the whole composition with
     * BasketItemWithStepper inside JetTheme and forwards every listener unchanged; the counter
     * lambdas take an Int.
     */
    data class BasketWithStepperViewHolder(
        private val composeView: ComposeView
    ) : BasketItemViewHolders(composeView), BasketItemView2 {
        override fun render(
            uiState: BasketItemWithStepperUiState,
            removeListener: Function0<Unit>,
            removeSwipedItemClickListener: Function0<Unit>,
            notesClickListener: Function0<Unit>,
            onCounterIncreaseListener: Function1<Int, Unit>,
            onCounterDecreaseListener: Function1<Int, Unit>,
            clickListener: Function0<Unit>
        ) {
            composeView.setContent {
                JetTheme {
                    BasketItemWithStepper(
                        uiState = uiState,
                        removeListener = removeListener,
                        removeSwipedItemClickListener = removeSwipedItemClickListener,
                        notesClickListener = notesClickListener,
                        onCounterDecreaseListener = onCounterDecreaseListener,
                        onCounterIncreaseListener = onCounterIncreaseListener,
                        clickListener = clickListener
                    )
                }
            }
        }
    }

    /**
     * Totals block at the foot of the basket. Its show/hide methods toggle fixed pairs of views:
     * showLoading/hideAdjustments the total label and value, showDiscount/showLoyalty the category
     * offer pair, showDiscountAmount/hideDeliveryCharge the restaurant offer pair,
     * setOfferText/hideTotals the promo badge and text, and hideLoyalty/hideFees the divider
     * (shown/hidden). showAdjustments/hideSummary control the adjustments list.
     */
    data class SummaryViewHolder(val view: View) : BasketItemViewHolders(view),
        BasketTotalsView {

        private val subtotalView = view.findViewById<TextView>(ViewIds.subtotalValue)
        private val totalValueView = view.findViewById<TextView>(ViewIds.totalValue)
        private val totalView = view.findViewById<TextView>(ViewIds.total)
        private val categoryOfferLabelView =
            view.findViewById<TextView>(ViewIds.categoryOfferLabelTextView)
        private val categoryOfferValueView =
            view.findViewById<TextView>(ViewIds.categoryOfferValueTextView)
        private val restaurantOfferLabelView =
            view.findViewById<TextView>(ViewIds.restaurantOfferLabelTextView)
        private val restaurantOfferValueView =
            view.findViewById<TextView>(ViewIds.restaurantOfferValueTextView)

        private val restaurantOfferPromoBadgeView =
            view.findViewById<TextView>(ViewIds.restaurantOfferPromoBadgeTextView)
        private val restaurantOfferPromoView =
            view.findViewById<TextView>(ViewIds.restaurantOfferPromoTextView)

        private val adjustmentsRecyclerView =
            view.findViewById<RecyclerView>(ViewIds.adjustmentsRecyclerView)

        private val summaryDividerView = view.findViewById<View>(ViewIds.basketSummaryDivider)
        /**
         * Filled by showDeliveryInfo and emptied by hideDiscount; nothing else in this class
         * changes it.
         */
        private val freeDeliveryComposeView: ComposeView =
            view.findViewById(ViewIds.freeDeliverySection)

        override fun setTotal(formattedTotal: String) {
            totalValueView.text = formattedTotal
        }

        override fun hideAdjustments() {
            totalView.visibility = View.GONE
            totalValueView.visibility = View.GONE
        }

        override fun setSubTotal(formattedSubTotal: String) {
            subtotalView.text = formattedSubTotal
        }

        override fun hideDiscount() {
            // Replaces the free delivery section with empty content
            freeDeliveryComposeView.setContent {}
        }

        /**
         * Shows the category offer label and value; showLoyalty hides both again.
         */
        override fun showDiscount(discountLabel: String, formattedAmount: String) {
            categoryOfferLabelView.visibility = View.VISIBLE
            categoryOfferValueView.visibility = View.VISIBLE
            categoryOfferValueView.text = formattedAmount
            categoryOfferLabelView.text = discountLabel
        }

        /**
         * Shows the promo badge and promo text; hideTotals hides both again.
         */
        override fun setOfferText(formattedOffer: String) {
            restaurantOfferPromoBadgeView.visibility = View.VISIBLE
            restaurantOfferPromoView.visibility = View.VISIBLE
            restaurantOfferPromoView.text = formattedOffer
        }

        /**
         * The first argument becomes the label and the second the value of the restaurant offer
         * row; hideDeliveryCharge hides both.
         */
        override fun showDiscountAmount(formattedDiscountValue: String, formattedAmount: String) {
            restaurantOfferLabelView.visibility = View.VISIBLE
            restaurantOfferValueView.visibility = View.VISIBLE
            restaurantOfferValueView.text = formattedAmount
            restaurantOfferLabelView.text = formattedDiscountValue
        }

        override fun hideDeliveryCharge() {
            restaurantOfferLabelView.visibility = View.GONE
            restaurantOfferValueView.visibility = View.GONE
        }

        /**
         * Each call installs a new layout manager and a new adapter over the given list, so rows
         * from an earlier bind are discarded instead of diffed. With an empty list the list is
         * still made visible but has no rows.
         */
        override fun showAdjustments(adjustments: List<AdjustmentLine>) {
            adjustmentsRecyclerView.visibility = View.VISIBLE

            // Tells RecyclerView that changes in adapter content do not change its own size, which
            // saves a layout pass when rows change.
            adjustmentsRecyclerView.setHasFixedSize(true)
            adjustmentsRecyclerView.layoutManager =
                LinearLayoutManager(
                    adjustmentsRecyclerView.context,
                    LinearLayoutManager.VERTICAL,
                    false
                )

            adjustmentsRecyclerView.adapter =
                AdjustmentAdapter(adjustments, AdjustmentBinder())
        }

        override fun hideSummary() {
            adjustmentsRecyclerView.visibility = View.GONE
        }

        override fun hideTotals() {
            restaurantOfferPromoBadgeView.visibility = View.GONE
            restaurantOfferPromoView.visibility = View.GONE
        }

        override fun showLoyalty() {
            categoryOfferLabelView.visibility = View.GONE
            categoryOfferValueView.visibility = View.GONE
        }

        override fun hideLoyalty() {
            summaryDividerView.visibility = View.VISIBLE
        }

        override fun hideFees() {
            summaryDividerView.visibility = View.GONE
        }

        override fun showLoading() {
            totalView.visibility = View.VISIBLE
            totalValueView.visibility = View.VISIBLE
        }

        /**
         * Replaces the free-delivery Compose content on each call. The charge and saved amounts
         * stay Doubles here and are formatted inside the composable through moneyFormatter;
         * onClickInfoIcon may be null.
         */
        override fun showDeliveryInfo(
            deliveryCharge: Double,
            deliverySaved: Double,
            moneyFormatter: (Double, Boolean) -> String,
            onClickInfoIcon: (() -> Unit)?
        ) {
            freeDeliveryComposeView.setContent {
                JetTheme {
                    BasketDeliveryFreeSection(
                        formattedDeliveryAmount = deliveryCharge,
                        deliverySavedAmount = deliverySaved,
                        moneyFormatter = moneyFormatter,
                        onClickInfoIcon = onClickInfoIcon
                    )
                }
            }
        }

        /**
         * Read-only adapter over a fixed list, with one view type and as many rows as there are
         * adjustments. Binding goes through AdjustmentBinder.showAdjustment, which calls back into
         * the row holder through AdjustmentView.
         */
        private class AdjustmentAdapter(
            private val adjustments: List<AdjustmentLine>,
            private val basketAdjustmentBinder: AdjustmentBinder
        ) : RecyclerView.Adapter<AdjustmentAdapter.AdjustmentViewHolder>() {

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): AdjustmentViewHolder {
                // Inflating with the parent but attachToRoot false gives the row the parent's
                // layout params and leaves attaching to RecyclerView.
                return AdjustmentViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(LayoutIds.item_adjustment_row, parent, false)
                )
            }

            override fun getItemCount(): Int = adjustments.size

            override fun onBindViewHolder(
                holder: AdjustmentViewHolder,
                position: Int
            ) {
                basketAdjustmentBinder.showAdjustment(adjustments[position], holder)
            }

            /**
             * A row shows its name in one of two ways: as the plain nameView, or as the
             * nameAndIconGroup with the more-info icon. showFeeInfo and showAdjustmentName each
             * show one and hide the other, so every bind should call one of them to reset a
             * recycled row.
             */
            class AdjustmentViewHolder(view: View) : RecyclerView.ViewHolder(view),
                AdjustmentView {
                private val nameView: TextView = itemView.findViewById(ViewIds.adjustmentName)
                private val valueView: TextView = itemView.findViewById(ViewIds.adjustmentValue)
                private val nameWithIconView: TextView =
                    itemView.findViewById(ViewIds.adjustmentNameWithIcon)

                private val moreInfoIconView: View = itemView.findViewById(ViewIds.moreInfoIcon)

                private val nameAndIconGroup: Group = itemView.findViewById(ViewIds.nameAndIconGroup)

                override fun showFeeInfo(
                    name: String,
                    value: String,
                    adjustmentFeeInfoClickListener: (feeName: String, description: String) -> Unit
                ) {
                    nameWithIconView.text = name
                    nameAndIconGroup.setVisible()
                    nameView.setGone()
                    // The tap forwards the row's own name and value; the value arrives as the
                    // listener's description argument. For example, showFeeInfo("Service fee",
                    // "0.50", l) followed by a tap calls l("Service fee", "0.50").
                    moreInfoIconView.setOnClickListener {
                        adjustmentFeeInfoClickListener.invoke(name, value)
                    }
                }

                override fun showAdjustmentName(name: String) {
                    nameView.text = name
                    nameView.setVisible()
                    nameAndIconGroup.setGone()
                }

                /**
                 * Nothing in this holder hides valueView again once this call has shown it.
                 */
                override fun showAdjustmentValue(value: String) {
                    valueView.text = value
                    valueView.setVisible()
                }
            }
        }
    }

    /**
     * Renders the branded cross-sell row in Compose. Passing imageProvider::dishImageUri as a
     * bound reference lets the composable resolve an image URL for each product itself.
     */
    data class BasketBrandedCrossSellLighteningViewHolder(
        private val composeView: ComposeView
    ) : BasketItemViewHolders(composeView), CrossSellView {

        override fun showCrossSell(
            uiState: BrandedCrossSellUiState,
            imageProvider: ImageUrlProvider,
            clickListener: (item: CrossSellInCarousel) -> Unit,
            handleListInteraction: (CarouselAction, String, String) -> Unit
        ) {
            composeView.setContent {
                JetTheme {
                    BrandedCrossSell(
                        uiState = uiState,
                        getProductImageUrl = imageProvider::dishImageUri,
                        clickListener = clickListener,
                        handleCarouselOnlyItemInteraction = handleListInteraction
                    )
                }
            }
        }
    }

    /**
     * Compose row for the plain cross-sell list. CrossSell receives its arguments by position, in
     * the order uiState, list-interaction handler, click listener, so that order must match its
     * parameters.
     */
    data class BasketCrossSellLighteningViewHolder(
        private val composeView: ComposeView
    ) : BasketItemViewHolders(composeView), CrossSellListView {

        override fun showCrossSellList(
            uiState: CrossSellUiState,
            handleListInteraction: (itemsViewed: List<CarouselItem>, eventLocation: String, carouselName: String) -> Unit,
            clickListener: (item: DomainCrossSellItem) -> Unit
        ) {
            composeView.setContent {
                JetTheme {
                    CrossSell(
                        uiState, handleListInteraction, clickListener
                    )
                }
            }
        }
    }

    /**
     * Recomposes the free-delivery banner with the given amount text each time it is set.
     */
    data class BasketRemainingAmountFreeDeliveryViewHolder(
        private val composeView: ComposeView
    ) : BasketItemViewHolders(composeView), RemainingAmountView {
        override fun setRemainingAmount(remainingAmount: String) {
            composeView.setContent {
                JetTheme {
                    // The theme padding is applied at the start, end and bottom only, so the
                    // banner has no top inset.
                    BasketRemainingAmountFreeDeliveryBanner(
                        remainingAmount,
                        Modifier.padding(
                            start = JetTheme.spacings.padding.value,
                            end = JetTheme.spacings.padding.value,
                            bottom = JetTheme.spacings.padding.value
                        )
                    )
                }
            }
        }
    }

    /**
     * Renders the substitution preference row. Unlike the other Compose holders, its content is
     * not wrapped in JetTheme; icon, text, current preference and listener are all passed to
     * BasketSubstitution unchanged.
     */
    data class BasketSubstitutionViewHolder(private val composeView: ComposeView) :
        BasketItemViewHolders(composeView), SubstitutionPreferenceSheet {
        override fun showSubstitutionPreference(
            icon: Int?,
            text: Int,
            substitutionPreference: ListingSort,
            clickListener: (ListingSort) -> Unit
        ) {
            composeView.setContent {
                BasketSubstitution(
                    icon,
                    text,
                    substitutionPreference,
                    clickListener
                )
            }
        }
    }
}
