/*
 * Turns delivery fee data, plus mode and flag inputs, into text for a fees dialog: labelled fee
 * bands, a minimum-order line and an ordered list of summary rows with dividers between them.
 * DeliveryFeesState keeps its inputs unchanged and works out each result when asked, reading
 * strings from Resources and formatting amounts with MoneyFormatter, with symbol and truncation
 * on. The two service fee checks feed getSummaryItems, which adds at most one service fee row.
 * rememberDeliveryFeesState keeps one instance across recompositions and builds a new one when any
 * input changes.
 */
package app.menu.shimmer

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.format.MoneyFormatter
import app.menu.R
import app.menu.flags.MenuDisplayDepositFlag
import com.renvalio.menu.model.DisplayDeliveryFeeBand
import com.renvalio.menu.model.DisplayDeliveryFees
import featureflags.FeatureFlag
import featureflags.FeatureFlagManager
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Nullable Boolean inputs count only when they are exactly true, so null acts like false; a null
 * isDeliveryMode is treated as not delivery.
 */
class DeliveryFeesState(
    private val fees: DisplayDeliveryFees?,
    private val moneyFormatter: MoneyFormatter,
    private val resources: Resources,
    private val featureFlagManager: FeatureFlagManager,
    private val isDeliveryMode: Boolean?,
    private val hasCollectionServiceFee: Boolean?,
    private val hasDeliveryServiceFee: Boolean?,
    private val menuDisplayDepositFeature: MenuDisplayDepositFlag
) {

    private fun deliveryOverText(orderValue: String) =
        resources.getString(
            R.string.delivery_fees_info_dialog_delivery_over,
            orderValue
        )

    /**
     * Joins two formatted amounts with an en dash, e.g. amounts 10 and 20 give "10 – 20" with
     * currency symbols.
     */
    private fun rangeText(minimumAmountFormatted: String, nextMinimumAmountFormatted: String) =
        "$minimumAmountFormatted – $nextMinimumAmountFormatted"

    private fun deliveryUnderText(orderValue: String) =
        resources.getString(
            R.string.delivery_fees_info_dialog_delivery_under,
            orderValue
        )

    /**
     * Needs both the flag and isDeliveryMode exactly true; with delivery mode null or false this
     * is false even when the flag is enabled.
     */
    private fun isServiceFeeFlagOn(): Boolean {
        return featureFlagManager.isEnabled(FeatureFlag.MENU_STATIC_TEXT_VARIABLE_SERVICE_FEE) && isDeliveryMode == true
    }

    fun getDeliveryFeeBands(): ImmutableList<Pair<String, String>> {
        // Sorting by minimumAmount, lowest first, makes each band's upper bound the next band's
        // minimum; null fees or null bands give an empty list.
        val displayFeesList = fees?.bands?.sortedWith(
            compareBy(DisplayDeliveryFeeBand::minimumAmount)
        )

        val pairList = mutableListOf<Pair<String, String>>()
        displayFeesList?.forEachIndexed { index, displayDeliveryFeeBand ->
            val fee = if (displayDeliveryFeeBand.fee > 0.0) {
                // A positive fee is formatted; a fee of zero or below shows the free label
                // instead.
                moneyFormatter.formatTruncated(
                    displayDeliveryFeeBand.fee,
                    withSymbol = true,
                    withTruncation = true
                )
            } else resources.getString(
                R.string.delivery_fees_info_dialog_free
            )

            val isLastItem = displayFeesList.size == index + 1
            val isFirstItem = index == 0
            // The last band has no next minimum, so min falls back to 0.0, which keeps it out of
            // the first two when branches.
            val min = if (index + 1 < displayFeesList.size) {
                displayFeesList[index + 1].minimumAmount
            } else 0.0

            val minimum = displayDeliveryFeeBand.minimumAmount
            val minimumFormatted = moneyFormatter.formatTruncated(
                minimum,
                withSymbol = true,
                withTruncation = true
            )
            val nextMinimumAmountFormatted = moneyFormatter.formatTruncated(
                min,
                withSymbol = true,
                withTruncation = true
            )

            val isFirstItemSingle = isFirstItem && displayFeesList.size > 1
            val isFirstItemMultiple = !isFirstItem && displayFeesList.size > 1

            val isFreeBand = displayDeliveryFeeBand.fee == 0.0

            val isTheOnlyItemInList =
                displayDeliveryFeeBand.fee != 0.0 && displayFeesList.size == 1
            // Example: bands with minimums 0, 10 and 20 and fees 2.5, 1 and 0 become "under 10"
            // with 2.5, "10 – 20" with 1, and "over 20" with the free label. A single band gets
            // the plain delivery fee label with its fee, or with the free label when it is free. A
            // band that matches no branch adds no row.
            when {
                isFirstItemSingle && min > 0 -> {
                    // First item
                    pairList.add(deliveryUnderText(nextMinimumAmountFormatted) to fee)
                }
                isFirstItemMultiple && min > 0 && displayFeesList.size > 1 -> {
                    // Middle items
                    pairList.add(rangeText(minimumFormatted, nextMinimumAmountFormatted) to fee)
                }
                isLastItem && displayDeliveryFeeBand.minimumAmount > 0 && displayFeesList.size > 1 -> {
                    // Last item
                    pairList.add(deliveryOverText(minimumFormatted) to fee)
                }
                // Also catches any free band that the earlier range branches passed over.
                isFreeBand -> {
                    pairList.add(resources.getString(R.string.delivery_fee) to fee)
                }
                isTheOnlyItemInList -> {
                    // Only one band, with a fee
                    pairList.add(resources.getString(R.string.delivery_fee) to fee)
                }
            }
        }

        return pairList.toImmutableList()
    }

    /**
     * Null when fees is null; a minimum of exactly zero gives the no-minimum text, and any other
     * value is formatted into the minimum order string.
     */
    fun getMinimumOrderText(): String? {
        return fees?.let { displayDeliveryFees ->
            val minimumOrderValue = displayDeliveryFees.minimumOrderValue
            val minimumAmountFormatted = moneyFormatter.formatTruncated(
                minimumOrderValue,
                withSymbol = true,
                withTruncation = true
            )

            if (minimumOrderValue == 0.0) {
                resources.getString(R.string.delivery_fees_info_dialog_no_minimum_order)
            } else resources.getString(
                R.string.delivery_fees_info_dialog_minimum_order_value,
                minimumAmountFormatted
            )
        }
    }

    fun getSummaryItems(): ImmutableList<DeliveryFeeItemType> {
        var itemsIndex = listOf<DeliveryFeeItemType>()

        // The delivery fee row is added only when isDeliveryMode is exactly true.
        if (isDeliveryMode == true) {
            itemsIndex = itemsIndex.plus(DeliveryFeeItemType.DELIVERY_FEE_VIEW)
        }

        when {
            // when takes the first match, so if both checks pass, only the delivery service fee
            // row is added; with the service fee flag on, both checks pass.
            shouldShowDeliveryServiceFee() -> {
                itemsIndex = itemsIndex.plus(DeliveryFeeItemType.SERVICE_FEE_IN_DELIVERY)
            }
            shouldShowCollectionServiceFee() -> {
                itemsIndex = itemsIndex.plus(DeliveryFeeItemType.SERVICE_FEE_IN_COLLECTION)
            }
        }

        // The deposit row depends only on the deposit flag, not on the mode.
        if (menuDisplayDepositFeature.isEnabled()) {
            itemsIndex = itemsIndex.plus(DeliveryFeeItemType.DEPOSIT)
        }

        // Each item is followed by a divider, e.g. [view, deposit] becomes [view, DIVIDER,
        // deposit, DIVIDER] before the last one is dropped; an empty list stays empty.
        val itemsWithDividers = mutableListOf<DeliveryFeeItemType>()
        itemsIndex.forEach { index ->
            itemsWithDividers.addAll(listOf(index, DeliveryFeeItemType.DIVIDER))
        }

        // Dividers go between items only, so the trailing one is removed
        return itemsWithDividers.dropLast(1).toImmutableList()
    }

    fun shouldShowCollectionServiceFee(): Boolean {
        // && binds tighter than ||, so when isServiceFeeFlagOn is true this returns true whatever
        // the collection values are, even in delivery mode; otherwise it needs a collection
        // service fee and a mode that is not exactly true.
        return isServiceFeeFlagOn() || (hasCollectionServiceFee == true) && (isDeliveryMode != true)
    }

    fun shouldShowDeliveryServiceFee(): Boolean {
        // Same shape: the flag alone gives true; otherwise it needs a delivery service fee and
        // delivery mode exactly true.
        return isServiceFeeFlagOn() || (hasDeliveryServiceFee == true) && (isDeliveryMode == true)
    }
}

@Composable
internal fun rememberDeliveryFeesState(
    fees: DisplayDeliveryFees?,
    moneyFormatter: MoneyFormatter,
    featureFlagManager: FeatureFlagManager,
    isDeliveryMode: Boolean?,
    hasCollectionServiceFee: Boolean?,
    hasDeliveryServiceFee: Boolean?,
    resources: Resources,
    menuDisplayDepositFeature: MenuDisplayDepositFlag
): DeliveryFeesState {
    // remember compares these keys by equality and rebuilds the state when any of them changes, so
    // each result reflects the current inputs.
    return remember(
        fees,
        moneyFormatter,
        featureFlagManager,
        isDeliveryMode,
        hasCollectionServiceFee,
        hasDeliveryServiceFee,
        resources,
        menuDisplayDepositFeature
    ) {
        DeliveryFeesState(
            fees = fees,
            moneyFormatter = moneyFormatter,
            resources = resources,
            featureFlagManager = featureFlagManager,
            isDeliveryMode = isDeliveryMode,
            hasCollectionServiceFee = hasCollectionServiceFee,
            hasDeliveryServiceFee = hasDeliveryServiceFee,
            menuDisplayDepositFeature = menuDisplayDepositFeature
        )
    }
}
