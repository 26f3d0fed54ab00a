package com.telvinor.android.repositories.voucher.mapper

import com.telvinor.android.repositories.enums.VoucherType
import com.telvinor.android.repositories.voucher.model.CreditVoucherDataModel
import com.telvinor.android.repositories.voucher.model.DiscountVoucherDataModel
import com.telvinor.android.repositories.voucher.model.VoucherApiModel
import com.telvinor.android.repositories.voucher.model.VoucherDataModel
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class VoucherApiModelMapper @Inject constructor() {

    /** Maps the reply by its voucher type; a missing type counts as a credit voucher. */
    fun mapToDataModel(paymentMethodId: String, apiModel: VoucherApiModel): VoucherDataModel =
        with(apiModel) {
            when (VoucherType.getValue(type ?: VoucherType.CREDIT.type)) {
                VoucherType.CREDIT -> CreditVoucherDataModel(
                    name.orEmpty(),
                    code.orEmpty(),
                    description,
                    startTime?.toCalendar(),
                    endTime?.toCalendar(),
                    minimumOrderValue,
                    paymentMethodId,
                    currentCredit ?: BigDecimal.ZERO,
                    initialCredit ?: BigDecimal.ZERO
                )
                VoucherType.DISCOUNT -> DiscountVoucherDataModel(
                    name.orEmpty(),
                    code.orEmpty(),
                    description,
                    startTime?.toCalendar(),
                    endTime?.toCalendar(),
                    minimumOrderValue,
                    paymentMethodId,
                    amount ?: BigDecimal.ZERO,
                    percentage?.toInt() ?: 0
                )
            }
        }

    // A date that doesn't parse gives null.
    private fun String.toCalendar(): Calendar? =
        SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH).parse(this, java.text.ParsePosition(0))
            ?.let { date -> Calendar.getInstance().apply { time = date } }
}
