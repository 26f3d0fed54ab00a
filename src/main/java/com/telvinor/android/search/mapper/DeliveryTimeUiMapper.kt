/*
 * Builds the delivery time label by filling the "$" placeholder in a localized minutes template,
 * using the ETA range when one is given and the fixed duration otherwise.
 */
package com.telvinor.android.search.mapper

import com.telvinor.android.common.TextProvider
import com.telvinor.android.domain.search.models.EtaDomainModel
import javax.inject.Inject

/**
 * DeliveryTimeUiMapper maps delivery time value in [Int] into UI string [String]
 */
class DeliveryTimeUiMapper @Inject constructor() {

    fun mapToUi(deliveryTime: Int, etaDomainModel: EtaDomainModel?): String {
        // replace swaps every "$" for the value plus a trailing space; with min 20 and max 30 that
        // value is "20-30 ", and with no ETA and a duration of 25 it is "25 ".
        return etaDomainModel?.let {
            TextProvider.get("restaurants", "restaurant", "minutes_abbreviation")
                .replace("\$", "${it.min}-${it.max} ")
        }
            ?: TextProvider.get("restaurants", "restaurant", "minutes_abbreviation")
                .replace("\$", "$deliveryTime ")
    }
}
