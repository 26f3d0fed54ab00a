package com.renvalio.checkout.api.model.request

import kotlinx.serialization.Serializable

/** The value of an "add /customer" checkout patch. */
@Serializable
data class CheckoutUpdateRequestCustomer(
    val firstName: String?,
    val lastName: String?,
    val phoneNumber: String?,
    val dateOfBirth: String?
) : CheckoutUpdateRequestValue()
