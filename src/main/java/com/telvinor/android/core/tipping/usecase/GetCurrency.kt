/*
 * Derives the currency code of the selected country from the JVM's currency formatter, and returns
 * an error result when no country is selected.
 */
package com.telvinor.android.core.tipping.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.util.Result
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

class GetCurrency @Inject constructor(
    private val configRepository: ConfigRepository
) : NoParamsResultUseCase<String>() {

    override suspend fun execute(): Result<String> {
        val country = configRepository.country ?: return Result.Error("There's no country selected")

        // The locale combines the country's first language with its ISO code, so a language "de"
        // with country "CH" gives "CHF".
        val currency = NumberFormat.getCurrencyInstance(
            Locale(country.languages[0].iso, country.isoCode)
        ).currency.currencyCode

        return Result.Success(currency)
    }
}
