/*
 * Builds a new Voucher from a VoucherLegacy by copying each matching field one by one. Start and
 * end times are not copied, and the computed discount fields stay zero until calculate runs.
 */
package com.telvinor.android.repositories.voucher.fallback

import com.telvinor.android.repositories.voucher.model.Voucher

/**
 * Converts a legacy voucher into a [Voucher].
 * This class is used for fallback only.
 */

internal class VoucherConverter {

    fun convertVoucher(legacy: VoucherLegacy): Voucher {
        val voucher = Voucher()
        voucher.code = legacy.code
        // Reading legacy.type maps the raw integer through VoucherType.getValue.
        voucher.voucherType = legacy.type
        voucher.name = legacy.name
        voucher.description = legacy.description
        voucher.initialCredit = legacy.initialCredit
        voucher.currentCredit = legacy.currentCredit
        voucher.amount = legacy.amount
        voucher.percentage = legacy.percentage
        voucher.minimumOrderValue = legacy.minimumOrderValue
        voucher.sizeId = legacy.sizeId
        return voucher
    }
}
