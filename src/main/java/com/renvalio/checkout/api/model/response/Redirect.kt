/*
 * Serializable redirect model where only url is required and every other field defaults to null.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * pollingUrl is read from and written to the JSON key pollingPageUrl.
 */
@Serializable
data class Redirect(
    val url: String,
    val target: String? = null,
    @SerialName("pollingPageUrl")
    val pollingUrl: String? = null,
    val identifier: String? = null,
)
