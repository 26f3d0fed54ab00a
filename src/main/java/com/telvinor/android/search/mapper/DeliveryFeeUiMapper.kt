/*
 * Turns a delivery fee into display text: the localized "free" label when the fee is zero,
 * otherwise a currency string built from the country and language codes.
 */
package com.telvinor.android.search.mapper

import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.ext.asCurrencyString
import java.math.BigDecimal
import javax.inject.Inject

/**
 * DeliveryFeeUiMapper maps delivery fee value in [BigDecimal] intoUI string [String]
 */
class DeliveryFeeUiMapper @Inject constructor() {

    fun mapToUi(
        deliveryFee: BigDecimal,
        countryCode: String,
        languageCode: String,
        countryDefaultLanguageIso: String
    ): String {
        // compareTo ignores scale, unlike equals, so 0, 0.00 and 0.0 all count as free.
        return if (deliveryFee.compareTo(BigDecimal.ZERO) == 0) {
            TextProvider.get("basket", "basket", "free")
        } else {
            deliveryFee.asCurrencyString(countryCode, languageCode, countryDefaultLanguageIso)
        }
    }
}
