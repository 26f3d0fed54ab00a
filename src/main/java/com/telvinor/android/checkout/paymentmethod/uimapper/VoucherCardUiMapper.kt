/*
 * Builds the voucher card model. The discount text shows the voucher's value (a currency amount
 * for credit vouchers, a percentage or amount for discount vouchers), followed by the voucher
 * screen header lowercased in the device's default locale.
 */
package com.telvinor.android.checkout.paymentmethod.uimapper

import com.telvinor.android.asCurrencyString
import com.telvinor.android.checkout.R
import com.telvinor.android.checkout.paymentmethod.uimodel.VoucherCardUiModel
import com.telvinor.android.common.TextProvider
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.Country
import com.telvinor.android.domain.paymentmethod.model.CreditVoucher
import com.telvinor.android.domain.paymentmethod.model.DiscountVoucher
import com.telvinor.android.domain.paymentmethod.model.Voucher
import java.util.Locale
import javax.inject.Inject

class VoucherCardUiMapper
    @Inject
    constructor() {
        fun mapToUiModel(
            voucher: Voucher,
            country: Country,
            language: Language,
        ): VoucherCardUiModel {
            // The value and the header are joined with a single space, e.g. a discount voucher
            // with percentage 10 yields "10 % " followed by the lowercased header.
            return VoucherCardUiModel(
                discount = when (voucher) {
                    is CreditVoucher -> {
                        voucher.currentCredit.asCurrencyString(country, language)
                    }
                    is DiscountVoucher -> {
                        // A positive percentage takes precedence; only when it is zero or below is
                        // the fixed discountAmount shown.
                        if (voucher.discountPercentage > 0) {
                            "${voucher.discountPercentage} %"
                        } else {
                            voucher.discountAmount.asCurrencyString(country, language)
                        }
                    }
                } + " " + TextProvider.get("checkout2", "voucher_screen", "header").lowercase(Locale.getDefault()),
                name = voucher.name,
                icon = R.drawable.ic_payment_voucher,
            )
        }
    }
