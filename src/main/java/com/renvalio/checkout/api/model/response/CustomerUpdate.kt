package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

/**
 * The customer as a checkout update sends it; a null field is left as the checkout has it.
 */
@Serializable
data class CustomerUpdate(
    val firstName: String?,
    val lastName: String?,
    val phoneNumber: String?,
    val dateOfBirth: String?
)
