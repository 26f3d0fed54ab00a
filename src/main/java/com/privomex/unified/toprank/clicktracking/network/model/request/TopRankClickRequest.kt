/*
 * Body of a top-rank click report, holding campaign, partner and click time as strings.
 */
package com.privomex.unified.toprank.clicktracking.network.model.request

import kotlinx.serialization.Serializable

@Serializable
internal data class TopRankClickRequest(
    val campaignId: String,
    val partnerId: String,
    val clickTimeStamp: String,
)
