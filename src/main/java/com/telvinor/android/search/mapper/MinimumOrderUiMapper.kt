/*
 * Builds the minimum-order label: a localized prefix followed by the currency amount, or null when
 * there is no minimum.
 */
package com.telvinor.android.search.mapper

import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.ext.asCurrencyString
import java.math.BigDecimal
import javax.inject.Inject

/**
 * MinimumOrderUiMapper maps minimum order value in [BigDecimal] into UI string [String?]
 */
class MinimumOrderUiMapper @Inject constructor() {

    fun mapToUi(
        minimumOrder: BigDecimal,
        countryCode: String,
        languageCode: String,
        countryDefaultLanguageIso: String
    ): String? {
        // compareTo ignores scale, so 0.00 also yields null. A minimum of 10 yields the prefix, a
        // single space, then 10 formatted as currency.
        return if (minimumOrder.compareTo(BigDecimal.ZERO) != 0) {
            with (minimumOrder.asCurrencyString(countryCode, languageCode, countryDefaultLanguageIso)) {
                "${TextProvider.get("menu", "header", "minimum_costs")} $this"
            }
        } else {
            null
        }
    }
}
