package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

/** The customer on a checkout. */
@Serializable
data class Customer(
    val firstName: String? = null,
    val lastName: String? = null,
    val phoneNumber: String? = null,
    val dateOfBirth: String? = null
)
