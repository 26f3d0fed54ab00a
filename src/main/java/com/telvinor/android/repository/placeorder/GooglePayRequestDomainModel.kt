package com.telvinor.android.repository.placeorder

/**
 * The Google Pay payment data sent with an order or payment status: the payment token and Google's
 * assurance details for it.
 */
data class GooglePayRequestDomainModel(
    val token: String,
    val accountVerified: Boolean,
    val cardHolderAuthenticated: Boolean
)
