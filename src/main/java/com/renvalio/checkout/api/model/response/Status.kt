/*
 * Serializable status response where only code is required; every other field defaults to null
 * when its key is absent.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key message is read into failedErrorMessage.
 */
@Serializable
data class Status(
    val code: String,
    val redirect: Redirect? = null,
    val native: Native? = null,
    val reasons: List<Reason>? = null,
    @SerialName("message")
    val failedErrorMessage: String? = null,
    val orderId: String? = null,
    val orderReference: String? = null
)
