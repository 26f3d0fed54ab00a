/*
 * Redemption request body whose code is serialized under the JSON key paycode.
 */
package com.privomex.rewards.api.datasource.api.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RedeemPaycodeRequest(
    @SerialName("paycode")
    val code: String,
)
