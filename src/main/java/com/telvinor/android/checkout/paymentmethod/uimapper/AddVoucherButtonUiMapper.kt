/*
 * Builds the add-voucher button model only while no voucher is applied; once a voucher exists the
 * mapper returns null, so the caller gets no button model to show.
 */
package com.telvinor.android.checkout.paymentmethod.uimapper

import com.telvinor.android.checkout.paymentmethod.uimodel.AddVoucherButtonUiModel
import com.telvinor.android.common.TextProvider
import com.telvinor.android.domain.paymentmethod.model.Voucher
import javax.inject.Inject

class AddVoucherButtonUiMapper
    @Inject
    constructor() {
        fun mapToUiModel(voucher: Voucher?): AddVoucherButtonUiModel? {
            return if (voucher == null) {
                AddVoucherButtonUiModel(
                    title = TextProvider.get("checkout2", "checkout_overview", "add_a_voucher"),
                )
            } else {
                null
            }
        }
    }
