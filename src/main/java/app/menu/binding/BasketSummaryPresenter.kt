/*
 * Turns a DisplayBasketSummary into calls on a BasketTotalsView: formatted subtotal and total, the
 * restaurant discount, the summed category discount, the delivery fee range, fee adjustment rows
 * and an offer prompt. bind is the only entry point. It runs two independent offer checks, each
 * logging an analytics event through the AnalyticsListener, and then picks one closing branch by
 * priority. Fee info buttons depend on two feature flags and the deposit text config, and their
 * clicks go to the DeliveryFeesView passed into bind. The presenter keeps no state between calls.
 */
package app.menu.binding

import android.content.Context
import app.analytics2.AnalyticsListener
import app.basket.DisplayBasketAdjustment
import app.basket.DisplayBasketSummary
import app.basket.FeeType
import app.basket2.SwitchServiceType
import app.basket3.Offer
import app.deposit.DepositInfoTextConfig
import app.format.MoneyFormatter
import app.format.SignedAmountFormatter
import app.menu.flags.MenuDsaFeeTransparencyEnabledFlag
import app.menu.flags.MenuShowServiceFeeInfoToggle
import app.discount.DiscountType as OfferType
import app.resources13.R
import com.renvalio.menu.analytics.offerValueNotReachedEvent
import com.renvalio.menu.analytics.offerValueReachedEvent
import com.renvalio.menu.analytics.requiresMealItemEvent

/**
 * Holds only injected collaborators; the two feature flags gate the fee info affordances and the
 * delivery fee click.
 */
internal class BasketSummaryPresenter(
    private val moneyFormatter: MoneyFormatter,
    private val eventLogger: AnalyticsListener,
    private val formatAdjustmentValue: SignedAmountFormatter,
    private val depositInfoTextConfig: DepositInfoTextConfig,
    private val menuShowServiceFeeInfoFeature: MenuShowServiceFeeInfoToggle,
    private val menuDsaFeeTransparencyFeature: MenuDsaFeeTransparencyEnabledFlag
) {

    /**
     * Category offers whose discountType equals one of these titles are excluded both from
     * hasDiscountedItems and from the summed category discount.
     */
    private val discountTitles = arrayOf(OfferType.ITEM_LEVEL_DISCOUNT.title, OfferType.FREE_ITEM.title)

    fun bind(
        context: Context,
        view: BasketTotalsView,
        displaySummary: DisplayBasketSummary,
        basketFeeClickListeners: DeliveryFeesView
    ) {
        bindTotalsVisibility(view, displaySummary)
        view.setSubTotal(moneyFormatter.format2(displaySummary.subTotal, true))
        view.setTotal(moneyFormatter.format2(displaySummary.total, true))

        // Each offer check logs offerValueReachedEvent when its discount applies, so one bind can
        // log it twice. offerValueNotReachedEvent is logged only when an offer exists but
        // contributes nothing.
        val hasDiscount = hasBasketDiscount(displaySummary)
        if (hasDiscount) {
            eventLogger.onEvent(offerValueReachedEvent())
            bindDiscount(context, view, displaySummary)
        } else if (!hasDiscount) {
            if (displaySummary.restaurantOfferApplied != null) {
                eventLogger.onEvent(offerValueNotReachedEvent())
            }
            view.hideDeliveryCharge()
        }

        val hasCategoryDiscount = hasDiscountedItems(displaySummary)
        if (hasCategoryDiscount) {
            eventLogger.onEvent(offerValueReachedEvent())
            bindAppliedDiscount(context, view, displaySummary)
        } else if (!hasCategoryDiscount) {
            if (displaySummary.categoryOffersApplied.isNotEmpty()) {
                eventLogger.onEvent(offerValueNotReachedEvent())
            }
            view.showLoyalty()
        }

        // Only one closing branch runs. A positive spendMore clears every section. Otherwise a
        // meal-item requirement clears the offers. Otherwise the fee section is bound and then the
        // prompt offer is shown or the totals are hidden.
        if (hasServiceCharge(displaySummary)) {
            clearAllSections(view)
        } else if (displaySummary.requiresMealItem) {
            eventLogger.onEvent(requiresMealItemEvent())
            clearOffers(view)
        } else {
            if (hasPromptOffer(displaySummary)) {
                bindFeeSection(context, view, displaySummary, basketFeeClickListeners)
                // offerPrompts is non-null here because hasPromptOffer has just checked it.
                bindPromptOffer(context, view, displaySummary.offerPrompts!!)
            } else {
                bindFeeSection(context, view, displaySummary, basketFeeClickListeners)
                view.hideTotals()
            }
        }
    }

    /**
     * Exactly one of hideFees or hideLoyalty runs, chosen by hasCrossSell.
     */
    private fun bindTotalsVisibility(view: BasketTotalsView, displaySummary: DisplayBasketSummary) =
        if (displaySummary.hasCrossSell) {
            view.hideFees()
        } else {
            view.hideLoyalty()
        }

    private fun bindFeeSection(
        context: Context,
        view: BasketTotalsView,
        displaySummary: DisplayBasketSummary,
        basketFeeClickListeners: DeliveryFeesView
    ) {
        when (displaySummary.serviceType) {
            SwitchServiceType.DELIVERY -> {
                // When userBenefits is present, both bounds come from it and both benefit fields
                // must be non-null. Otherwise the range is deliveryCharge to 0.0, so a 2.5 charge
                // passes (2.5, 0.0).
                val minimum = if (hasFeeRange(displaySummary)) {
                    displaySummary.userBenefits?.deliveryChargeBenefit!!
                } else {
                    displaySummary.deliveryCharge
                }
                val maximum = if (hasFeeRange(displaySummary)) {
                    displaySummary.userBenefits?.deliveryFeeBenefit!!
                } else {
                    0.0
                }
                // The delivery fee click listener exists only while the fee transparency flag is
                // on; otherwise showDeliveryInfo receives null.
                val deliveryFeeClickListener =
                    if (menuDsaFeeTransparencyFeature.isEnabled()) { { basketFeeClickListeners.showDeliveryFees(displaySummary.deliveryFees) }
                    } else { null }
                view.showDeliveryInfo(minimum, maximum, moneyFormatter::format, deliveryFeeClickListener)
            }
            SwitchServiceType.COLLECTION, SwitchServiceType.DINE_IN -> {
                view.hideDiscount()
            }
        }
        // Adjustment rows and showLoading run for every service type, after the service-specific
        // part.
        addAdjustmentRows(context, displaySummary, view, basketFeeClickListeners)
        view.showLoading()
    }

    private fun clearAllSections(view: BasketTotalsView) {
        view.hideTotals()
        view.hideAdjustments()
        view.hideSummary()
        view.hideDiscount()
    }

    private fun bindDiscount(context: Context, view: BasketTotalsView, displaySummary: DisplayBasketSummary) {
        // Called only when hasBasketDiscount is true, which guarantees a non-null offer.
        val offer = displaySummary.restaurantOfferApplied!!
        val appliedDiscount = context.getString(R.string.basket_summary_applied_discount, moneyFormatter.format2(offer.discountApplied, true))
        // toInt truncates discountValue, so 12.9 shows as 12.
        view.showDiscountAmount(context.getString(R.string.basket_summary_discount, offer.discountValue.toInt().toString()), appliedDiscount)
    }

    /**
     * Hides only the totals and the discount; adjustments and summary keep whatever they showed.
     */
    private fun clearOffers(view: BasketTotalsView) {
        view.hideTotals()
        view.hideDiscount()
    }

    private fun bindAppliedDiscount(context: Context, view: BasketTotalsView, displaySummary: DisplayBasketSummary) {
        // Sums discountValue over the offers that remain. For example, an offer of another type
        // worth 2.0 plus a FREE_ITEM offer worth 3.0 shows 2.0.
        val discountValue = displaySummary.categoryOffersApplied
            .filterNot {
                discountTitles.contains(it.discountType)
            }
            .sumByDouble { it.discountValue }
        val appliedDiscount = context.getString(R.string.basket_summary_applied_discount, moneyFormatter.format2(discountValue, true))
        view.showDiscount(context.getString(R.string.basket_summary_category_offer), appliedDiscount)
    }

    private fun bindPromptOffer(context: Context, view: BasketTotalsView, promptOffer: Offer) {
        val offerText = promptOffer.toSpendDescription
        // A non-blank spend description wins. A percent offer without one gets generated text.
        // Anything else hides the totals.
        if (offerText != null && offerText.isNotBlank()) {
            view.setOfferText(offerText)
        } else if (promptOffer.offerType == OfferType.PERCENT.title) {
            // offerText here calls the private function, because the local String? has no invoke.
            // discountValue 10.0 and qualifyingValue 15.0 give the format arguments "10" and the
            // formatted 15.
            view.setOfferText(offerText(context, promptOffer.discountValue, promptOffer.qualifyingValue))
        } else {
            view.hideTotals()
        }
    }

    private fun offerText(context: Context, discountValue: Double, qualifyingValue: Double) =
        context.getString(R.string.basket_summary_offer, discountValue.toInt().toString(), moneyFormatter.format2(qualifyingValue, true))

    private fun addAdjustmentRows(
        context: Context,
        displaySummary: DisplayBasketSummary,
        view: BasketTotalsView,
        basketFeeClickListeners: DeliveryFeesView
    ) {
        val adjustments = displaySummary.adjustments.map {
            // Every row gets a click listener, even when hasMoreInfo is false.
            BasketTotalsView.AdjustmentLine(
                name = adjustmentTitle(context, it),
                value = formatAdjustmentAmount(it),
                hasMoreInfo = isFeeVisible(it.type),
                clickListener = feeInfoClickListener(it.type, basketFeeClickListeners)
            )
        }
        // An empty adjustments list hides the section rather than showing an empty one.
        if (adjustments.isNotEmpty()) {
            view.showAdjustments(adjustments)
        } else {
            view.hideAdjustments()
        }
    }

    private fun adjustmentTitle(context: Context, adjustment: DisplayBasketAdjustment) =
        when (adjustment.type) {
            FeeType.ServiceFee -> adjustment.name
            // Only bag fees use a local string; every other type shows the adjustment's own name.
            FeeType.BagFee -> context.getString(R.string.menu_bag_fee)
            FeeType.ItemDepositGroup -> adjustment.name
            FeeType.Unknown -> adjustment.name
        }

    private fun formatAdjustmentAmount(adjustment: DisplayBasketAdjustment) =
        formatAdjustmentValue.formatAdjustment(adjustment.adjustmentValue, { moneyFormatter.format2(it, true) })

    private fun isFeeVisible(adjustmentType: FeeType) =
        when (adjustmentType) {
            FeeType.ServiceFee -> menuShowServiceFeeInfoFeature.isEnabled()
            FeeType.BagFee -> menuDsaFeeTransparencyFeature.isEnabled()
            // Deposit info is offered only when the configured type differs from
            // DepositInfoTextConfig.defaultType().
            FeeType.ItemDepositGroup -> depositInfoTextConfig.type != DepositInfoTextConfig.defaultType()
            FeeType.Unknown -> false
        }

    private fun feeInfoClickListener(adjustmentType: FeeType, basketFeeClickListeners: DeliveryFeesView): (String, String) -> Unit =
        when (adjustmentType) {
            FeeType.ServiceFee -> basketFeeClickListeners::serviceFeeInfoClickListener
            FeeType.BagFee -> basketFeeClickListeners::bagFeeInfoClickListener
            FeeType.ItemDepositGroup -> basketFeeClickListeners::depositGroupInfoClickListener
            // the returned callback is ignored; only the click is forwarded
            FeeType.Unknown -> basketFeeClickListeners::unknownFeeInfoClickListener
        }

    private fun hasPromptOffer(displaySummary: DisplayBasketSummary) = displaySummary.offerPrompts != null

    private fun hasFeeRange(displaySummary: DisplayBasketSummary) =
        displaySummary.userBenefits != null

    private fun hasDiscountedItems(displaySummary: DisplayBasketSummary) =
        displaySummary.categoryOffersApplied.any { discountTitles.contains(it.discountType).not() }

    /**
     * Elvis binds tighter than >, so a missing offer compares 0.0 > 0.0 and gives false, while
     * discountApplied 2.5 gives true.
     */
    private fun hasBasketDiscount(displaySummary: DisplayBasketSummary) =
        displaySummary.restaurantOfferApplied?.discountApplied ?: 0.0 > 0.0

    private fun hasServiceCharge(displaySummary: DisplayBasketSummary) =
        displaySummary.spendMore > 0F
}
