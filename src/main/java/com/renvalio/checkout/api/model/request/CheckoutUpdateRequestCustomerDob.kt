package com.renvalio.checkout.api.model.request

import kotlinx.serialization.Serializable

/** The value of the "add /customer" patch that sends only the date of birth. */
@Serializable
data class CheckoutUpdateRequestCustomerDob(
    val dateOfBirth: String?
) : CheckoutUpdateRequestValue()
