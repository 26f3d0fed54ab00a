/*
 * Holds the delivery cost and minimum order amount filter options, each as a list of float pairs.
 */
package com.telvinor.android.repositories.config.country

data class FilterConfiguration(
        val deliveryCosts : List<Pair<Float, Float>>,
        val minimumOrderAmount : List<Pair<Float, Float>>
)
