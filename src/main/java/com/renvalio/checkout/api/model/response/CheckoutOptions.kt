package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

/**
 * The checkout's service options: for collection, delivery and dine-in, whether each is enabled,
 * available now and allowed.
 */
@Serializable
data class CheckoutOptions(
    val services: CheckoutServices = CheckoutServices(),
)

@Serializable
data class CheckoutServices(
    val collection: CheckoutService = CheckoutService(),
    val delivery: CheckoutService = CheckoutService(),
    val dineIn: CheckoutService = CheckoutService(),
)

@Serializable
data class CheckoutService(
    val enabled: Boolean = false,
    val available: Boolean = false,
    val allowed: Boolean = true,
)
