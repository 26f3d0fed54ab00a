/*
 * Saves the user's chosen payment method id and, when that method is found and is not an online
 * one, first drops the allowance selected for the given restaurant and clears all vouchers. The
 * current country and language supply the parameters for fetching the payment method list, which
 * is searched by id. The id is written only after any clearing has finished.
 */
package com.telvinor.android.core.payment

import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.Country
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.payment.model.PaymentMethod
import com.telvinor.android.domain.payment.model.isOnlinePaymentMethod
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository
import com.telvinor.android.domain.payment.repository.parameters.PaymentMethodsParameters
import com.telvinor.android.repositories.allowance.AllowanceRepository
import com.telvinor.android.repositories.voucher.repository.VoucherRepository
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

class SetSelectedPaymentMethod @Inject constructor(
    private val allowanceRepository: AllowanceRepository,
    private val voucherRepository: VoucherRepository,
    private val paymentMethodRepository: PaymentMethodRepository,
    private val countryRepository: CountryRepository,
    private val languageRepository: LanguageRepository
) : CompletableUseCase<SetSelectedPaymentMethod.Parameters>() {

    override suspend fun execute(params: Parameters): CompletableResult {
        // Without a loaded country the use case stops here with an error, so nothing is cleared
        // and no id is saved.
        val country = countryRepository.country ?: return CompletableResult.Error(Throwable("Error loading country"))
        val language = languageRepository.getCurrentLanguage()
        // This is null when the repository returns no list or no entry has this id, and in that
        // case the clearing below is skipped.
        val paymentMethod = getPaymentMethod(country, language, params.paymentMethodId)
        // Offline payment methods cannot be combined with allowances or vouchers
        paymentMethod?.let {
            if (!it.isOnlinePaymentMethod()) {
                allowanceRepository.removeSelectedAllowance(params.restaurantId)
                voucherRepository.clearVouchers()
            }
        }
        // This runs even when no matching method was found, so an unknown id still becomes the
        // saved selection.
        paymentMethodRepository.saveSelectedPaymentMethodId(params.paymentMethodId)
        return CompletableResult.Completed
    }

    private suspend fun getPaymentMethod(country: Country, language: Language, paymentMethodId: String): PaymentMethod? =
        paymentMethodRepository.getPaymentMethods(
            PaymentMethodsParameters(
                country.isoCode,
                language.iso,
                country.recurringPaymentsEnabled,
            )
        )?.find {
            it.id == paymentMethodId
        }

    data class Parameters(val paymentMethodId: String, val restaurantId: String)
}
