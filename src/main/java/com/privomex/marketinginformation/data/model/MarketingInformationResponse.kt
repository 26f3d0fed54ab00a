/*
 * Parses the marketing endpoint's JSON body into a single returning-customer flag.
 */
package com.privomex.marketinginformation.data.model

import kotlinx.serialization.Serializable

@Serializable
data class MarketingInformationResponse(
    val isReturningCustomer: Boolean,
)
