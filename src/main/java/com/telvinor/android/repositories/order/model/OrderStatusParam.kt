/*
 * Bundles the payment identifiers used to ask for an order's status, together with username and
 * credentials.
 */
package com.telvinor.android.repositories.order.model

/**
 * @deprecated Old
 */
@Deprecated("Old", replaceWith = ReplaceWith("OrderStatusRequestParameters"))
class OrderStatusParam(uniquePaymentId: String?, billingAgreement: String?, paymentMethod: String?) {
    var username: String? = ""
    var credentials: String? = ""
    var uniquePaymentId: String? = null
    var billingAgreement: String? = null
    var paymentMethod: String? = null

    /**
     * Copies the constructor arguments into the mutable properties; username and credentials are
     * not set here and start as empty strings.
     */
    init {
        this.uniquePaymentId = uniquePaymentId
        this.billingAgreement = billingAgreement
        this.paymentMethod = paymentMethod
    }
}
