/*
 * Turns a nullable legacy pay allowance into the domain Allowance, copying its id, amount and
 * availability and attaching the company name passed in beside it.
 */
package com.telvinor.android.repositories.userinfo.fallback

import com.telvinor.android.domain.paymentmethod.model.Allowance
import com.telvinor.android.repositories.addresses.fallback.UserInfoLegacy

object TakeawayPayAllowanceConverter {
    fun convert(legacy: UserInfoLegacy.TakeawayPayAllowanceLegacy?, companyName: String?): Allowance? =
        if (legacy == null) {
            // A missing legacy allowance yields null, whatever companyName holds.
            null
        } else {
            Allowance(
                id = legacy.id,
                amount = legacy.amount,
                isAvailable = legacy.isAvailable,
                companyName = companyName,
            )
        }
}
