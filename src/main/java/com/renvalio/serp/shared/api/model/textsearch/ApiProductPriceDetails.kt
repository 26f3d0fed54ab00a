/*
 * Groups price details; every field is nullable and defaults to null when missing from decoded
 * input.
 */
package com.renvalio.serp.shared.api.model.textsearch

import kotlinx.serialization.Serializable

@Serializable
public data class ApiProductPriceDetails(
    val basePrice: ApiProductPrice? = null,
    val depositAmount: ApiDepositAmount? = null,
    val depositType: DepositType? = null,
)
