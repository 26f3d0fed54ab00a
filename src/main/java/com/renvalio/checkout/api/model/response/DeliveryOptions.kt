/*
 * Decodes a list of Option entries, which becomes null when the key is absent.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

@Serializable
internal data class DeliveryOptions(
    val options: List<Option>? = null
)
