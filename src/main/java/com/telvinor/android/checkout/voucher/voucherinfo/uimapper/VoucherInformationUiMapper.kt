/*
 * Builds the UI model for the voucher information screen from a voucher, the country and language
 * used for currency formatting, and optionally the basket total. The voucher's value is formatted,
 * wrapped in double asterisks and put into the body text from TextProvider. A warning section is
 * added only when the voucher has a non-zero minimum that the basket total does not reach. The
 * toolbar and card titles use the same header text.
 */
package com.telvinor.android.checkout.voucher.voucherinfo.uimapper

import com.telvinor.android.asCurrencyString
import com.telvinor.android.checkout.R
import com.telvinor.android.checkout.voucher.voucherinfo.uimodel.VoucherInformationUiModel
import com.telvinor.android.common.TextProvider
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.Country
import com.telvinor.android.domain.paymentmethod.model.CreditVoucher
import com.telvinor.android.domain.paymentmethod.model.DiscountVoucher
import com.telvinor.android.domain.paymentmethod.model.Voucher
import java.math.BigDecimal
import javax.inject.Inject

internal class VoucherInformationUiMapper @Inject constructor() {

    fun mapToUiModel(
        voucher: Voucher,
        basketTotal: BigDecimal? = null,
        country: Country,
        language: Language
    ): VoucherInformationUiModel {
        // A credit voucher shows its current credit. A discount voucher shows its percentage when
        // that is above zero, and its fixed amount otherwise.
        val rawValue = when (voucher) {
            is CreditVoucher -> with(voucher) { currentCredit.asCurrencyString(country, language) }
            is DiscountVoucher -> with(voucher) {
                // The percentage wins over the amount: with a percentage of 10, the text is "10 %"
                // and discountAmount is ignored.
                if (discountPercentage > 0) "$discountPercentage %"
                else discountAmount.asCurrencyString(country, language)
            }
        }
        val formattedAmount = "**$rawValue**"
        // Only the exact, case-sensitive token "$amount" in the body text is replaced by the bold
        // value.
        val body = TextProvider.get(CHECKOUT_SECTION, VOUCHER_SCREEN, BODY)
            .replace("\$amount", formattedAmount, ignoreCase = false)
        // A null minimum, or one equal to BigDecimal.ZERO, gives no warning. Any other minimum
        // needs basketTotal, and checkNotNull throws IllegalStateException when it is missing.
        val minErrorMessage = if (voucher.minimumAmount != null && voucher.minimumAmount != BigDecimal.ZERO) {
            checkNotNull(basketTotal) {
                "voucher with minimum amount requires basketTotal"
            }
            // The check uses compareTo. With a minimum of 20, a basket of 15 gives a warning,
            // while a basket of 20 gives null.
            if (basketTotal < voucher.minimumAmount) {
                val raw = TextProvider.get(CHECKOUT_SECTION, VOUCHER_SCREEN, ERROR_MINIMUM)
                val formattedMinVoucherAmount = "**${voucher.minimumAmount?.asCurrencyString(country, language)}**"
                raw.replace("\$minimum", formattedMinVoucherAmount, ignoreCase = false)
            } else null
        } else null

        return VoucherInformationUiModel(
            toolbarTitle = TextProvider.get(CHECKOUT_SECTION, VOUCHER_SCREEN, HEADER),
            cardTitle = TextProvider.get(CHECKOUT_SECTION, VOUCHER_SCREEN, HEADER),
            cardIcon = R.drawable.ic_payment_voucher,
            cardDescription = body,
            cardInfo = minErrorMessage?.let {
                VoucherInformationUiModel.VoucherCardInformationSectionUiModel(
                    text = it,
                    isWarning = true
                )
            },
            buttonText = TextProvider.get(CHECKOUT_SECTION, VOUCHER_SCREEN, BUTTON_REMOVE_VOUCHER)
        )
    }

    private companion object {
        /**
         * These are the section and screen keys, plus the text keys, passed to TextProvider.get
         * for every string on this screen.
         */
        private const val CHECKOUT_SECTION = "checkout2"
        private const val VOUCHER_SCREEN = "voucher_screen"

        private const val HEADER = "header"
        private const val BODY = "body"
        private const val ERROR_MINIMUM = "error_minimum"
        private const val BUTTON_REMOVE_VOUCHER = "button_remove_voucher"
    }
}
