/*
 * Turns the stored order time into display text. The exact marker "ASAP" becomes the time_asap
 * text. A null or empty time becomes a not-set text that depends on the order mode, and any other
 * string passes through unchanged.
 */
package com.telvinor.android.checkout.overview.uimapper

import com.telvinor.android.common.TextProvider
import com.telvinor.android.domain.ordermode.OrderMode
import javax.inject.Inject

class OrderTimeUiMapper @Inject constructor() {

    /**
     * The comparison is exact and case-sensitive, so "asap" is returned as it is. For a missing
     * time only DELIVERY gets the delivery text, and every other mode gets the pickup text.
     */
    fun mapToString(timeString: String?, orderMode: OrderMode): String? =
        if (timeString == "ASAP") {
            TextProvider.get(
                "checkout2",
                "time_selection",
                "time_asap",
            )
        } else if (timeString.isNullOrEmpty()) {
            when (orderMode) {
                OrderMode.DELIVERY ->
                    TextProvider.get(
                        "checkout2",
                        "time_selection",
                        "time_not_set_delivery",
                    )
                else ->
                    TextProvider.get(
                        "checkout2",
                        "time_selection",
                        "time_not_set_pickup",
                    )
            }
        } else {
            timeString
        }
}
