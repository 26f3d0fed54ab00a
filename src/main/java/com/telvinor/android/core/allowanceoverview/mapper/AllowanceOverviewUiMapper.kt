/*
 * Turns one allowance domain item into its UI model. It keeps the card id and notification and,
 * for each allowance, copies the type, availability and raw limit and balance. It also adds a
 * formatted currency string for the limit and the balance. These amounts arrive in minor units and
 * are scaled by CURRENCY_DIVIDER before formatting for the given country and language.
 */
package com.telvinor.android.core.allowanceoverview.mapper

import com.telvinor.android.asCurrencyString
import com.telvinor.android.core.allowanceoverview.uimodel.AllowanceOverviewItemUiModel
import com.telvinor.android.core.allowanceoverview.uimodel.AllowanceOverviewUiModel
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.Country
import com.telvinor.android.repositories.allowanceoverview.result.AllowanceOverviewItemDomainModel
import java.math.BigDecimal
import javax.inject.Inject

class AllowanceOverviewUiMapper @Inject constructor() {

    fun mapFromDomain(
        domainModel: AllowanceOverviewItemDomainModel,
        country: Country,
        language: Language
    ): AllowanceOverviewItemUiModel {

        return AllowanceOverviewItemUiModel(
            cardId = domainModel.cardId,
            allowances = domainModel.allowances.map { allowance ->
                AllowanceOverviewUiModel(
                    type = allowance.type,
                    limit = allowance.limit,
                    limitCurrency = BigDecimal(
                        (allowance.limit.toFloat() / CURRENCY_DIVIDER.toFloat()).toString()
                    ).asCurrencyString(country, language),
                    balance = allowance.balance,
                    balanceCurrency = BigDecimal(
                        (allowance.balance.toFloat() / CURRENCY_DIVIDER.toFloat()).toString()
                    ).asCurrencyString(country, language),
                    isAvailable = allowance.isAvailable
                )
            },
            notification = domainModel.notification
        )
    }

    // handles the fraction, i.e. 899 is 8.99
    companion object {
        const val CURRENCY_DIVIDER = 100
    }
}
