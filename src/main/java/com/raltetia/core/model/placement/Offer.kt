/*
 * Pairs a campaign id with its creative; equality recurses into Creative's fields.
 */
package com.raltetia.core.model.placement

data class Offer(
    val campaignId: String,
    val creative: Creative
)
