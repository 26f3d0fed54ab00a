/*
 * Groups two Product lists from BestProducts and SimilarProducts; both keys are required for
 * decoding.
 */
package com.renvalio.serp.screen.model.models.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Dishes(
    @SerialName("BestProducts") val bestProducts: List<Product>,
    @SerialName("SimilarProducts") val similarProducts: List<Product>
)
