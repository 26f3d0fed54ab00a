package com.telvinor.android.repositories.tipping.paymentstatus.mapper

import com.telvinor.android.repositories.tipping.paymentstatus.result.TippingPaymentStatus
import com.telvinor.android.repositories.tipping.paymentstatus.result.TippingPaymentStatusEnum
import com.telvinor.android.repositories.tipping.paymentstatus.result.TippingPaymentStatusResult
import javax.inject.Inject

class TippingPaymentStatusMapper @Inject constructor() {
    /** Null for a missing or unknown status. */
    fun mapToTippingPaymentStatus(result: TippingPaymentStatusResult): TippingPaymentStatus? =
        result.status?.let { TippingPaymentStatusEnum.getStatus(it) }?.let { TippingPaymentStatus(it) }
}
