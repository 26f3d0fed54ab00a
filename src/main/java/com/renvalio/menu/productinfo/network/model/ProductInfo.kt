package com.renvalio.menu.productinfo.network.model

import kotlinx.serialization.Serializable

/**
 * Decoding needs allergens and additives; additionalInformation may be absent and then stays null.
 */
@Serializable
data class ProductInfo(
    /**
     * Data about different allergens associated with the product.
     */
    val allergens: Allergens,

    /**
     * Data about different additives associated with the product.
     */
    val additives: Additives,

    /**
     * Additional information about the product.
     */
    val additionalInformation: String? = null
)
