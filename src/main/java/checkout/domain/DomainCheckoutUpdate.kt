/*
 * Carries the result of a checkout update as an immutable value in which every field has a
 * default, so an instance can be built with none set.
 */
package checkout.domain

import app.checkout2.RestrictionType
import app.checkout2.VoucherStatus2
import com.renvalio.checkout.api.model.response.CheckoutUpdateResponse
import com.renvalio.checkout.api.model.response.Issue

/**
 * voucherStatusType, voucherErrorReason and checkoutUpdateResponse default to null, so readers
 * must handle their absence.
 */
data class DomainCheckoutUpdate(
    val orderId: String = "",
    val issues: List<Issue> = emptyList(),
    val voucher: String = "",
    val voucherAmount: Double = 0.0,
    val voucherStatusType: VoucherStatus2? = null,
    val voucherErrorReason: RestrictionType? = null,
    val minimumOrderValue: Int = 0,
    val checkoutUpdateResponse: CheckoutUpdateResponse? = null,
)
