package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class CustomAmount(
    val amount: Int
)
