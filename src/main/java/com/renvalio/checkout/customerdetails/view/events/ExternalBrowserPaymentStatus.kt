/*
 * Event holding a URI's scheme, authority and path as separate non-null strings, plus a nullable
 * payment status and order ID.
 */
package com.renvalio.checkout.customerdetails.view.events

data class ExternalBrowserPaymentStatus(
    val uriScheme: String,
    val uriAuthority: String,
    val uriPath: String,
    val paymentStatus: String?,
    val orderId: String?
) : CustomerDetailsEvent()
