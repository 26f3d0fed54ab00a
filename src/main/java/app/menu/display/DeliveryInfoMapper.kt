/*
 * Builds the delivery fee text and minimum-order text for a service type from optional fee data.
 * Money values go through MoneyFormatter.formatTruncated and labels come from string resources.
 * buildDeliveryInfo handles missing fee data itself; otherwise it joins the value and label pairs
 * from two helpers into one DisplayDeliveryInfoText.
 */
package app.menu.display

import android.content.Context
import app.basket2.SwitchServiceType
import app.format.MoneyFormatter
import app.resources13.StringResourceIds
import com.renvalio.menu.model.DisplayDeliveryFees
import com.renvalio.menu.model.DisplayDeliveryInfoText
import javax.inject.Inject

class DeliveryInfoMapper @Inject constructor(
    private val moneyFormatter: MoneyFormatter,
    context: Context

) {

    /**
     * Resources are read once from the injected context and reused by every label lookup.
     */
    private val resources = context.resources

    fun buildDeliveryInfo(deliveryFees: DisplayDeliveryFees?, serviceType: SwitchServiceType): DisplayDeliveryInfoText {
        // Without fee data, delivery still reports delivery as available with no minimum order,
        // while every other service type gets four empty strings.
        return if (deliveryFees == null) {
            when {
                serviceType == SwitchServiceType.DELIVERY -> DisplayDeliveryInfoText(
                    deliveryFee = "",
                    deliveryFeeLabel = resources.getString(StringResourceIds.delivery_available),
                    minimumOrder = "",
                    minimumOrderLabel = resources.getString(StringResourceIds.no_min_order)
                )
                else -> DisplayDeliveryInfoText("", "", "", "")
            }
        } else {
            val (feeValue, feeInfo) = deliveryFeeLabel(deliveryFees, serviceType)
            val (minOrderValue, minOrderInfo) = minOrderLabel(deliveryFees, serviceType)
            DisplayDeliveryInfoText(
                deliveryFee = feeValue,
                deliveryFeeLabel = feeInfo,
                minimumOrder = minOrderValue,
                minimumOrderLabel = minOrderInfo
            )
        }
    }

    private fun minOrderLabel(deliveryFees: DisplayDeliveryFees, serviceType: SwitchServiceType): Pair<String, String> =
        if (serviceType != SwitchServiceType.COLLECTION && deliveryFees.minimumOrderValue != 0.0) {
            val minOrderString = moneyFormatter.formatTruncated(deliveryFees.minimumOrderValue, true, true)
            Pair(minOrderString, resources.getString(StringResourceIds.min_order))
        } else {
            Pair("", resources.getString(StringResourceIds.no_min_order))
        }

    private fun deliveryFeeLabel(deliveryFees: DisplayDeliveryFees, serviceType: SwitchServiceType): Pair<String, String> =
        if (serviceType == SwitchServiceType.DELIVERY) {
            // A single non-zero fee is shown as-is; a single zero fee or an empty list falls
            // through to the free-delivery label.
            if (deliveryFees.fees.size == 1 && deliveryFees.fees[0] != 0.0) {
                val fee = moneyFormatter.formatTruncated(deliveryFees.fees[0], true, true)
                Pair(fee, resources.getString(StringResourceIds.delivery))
            } else if (deliveryFees.fees.size > 1) {
                // With fees [1.5, 3.0], the minimum 1.5 and maximum 3.0 are formatted and placed
                // into the range template; equal fees such as [2.0, 2.0] still show as a range.
                val minimumFee = deliveryFees.fees.minOrNull() ?: 0.0
                val maximumFee = deliveryFees.fees.maxOrNull() ?: 0.0
                val feeRange = String.format(resources.getString(StringResourceIds.delivery_fee_range_status_with_space),
                        moneyFormatter.formatTruncated(minimumFee, true, true),
                        moneyFormatter.formatTruncated(maximumFee, true, true))
                Pair(feeRange, resources.getString(StringResourceIds.delivery))
            } else {
                Pair("", resources.getString(StringResourceIds.free_delivery))
            }
        } else {
            // Fee text is only produced for delivery, so any other service type gets an empty
            // value and label.
            Pair("", "")
        }
}
