/*
 * Holds the texts, the icon resource id and an optional information section for the voucher
 * screen. A null cardInfo means the section is not shown.
 */
package com.telvinor.android.checkout.voucher.voucherinfo.uimodel

internal data class VoucherInformationUiModel(
    val toolbarTitle: String,
    val cardTitle: String,
    val cardIcon: Int,
    val cardDescription: String,
    val cardInfo: VoucherCardInformationSectionUiModel?,
    val buttonText: String
) {
    data class VoucherCardInformationSectionUiModel(
        val text: String,
        val isWarning: Boolean
    )
}
