/*
 * Decodes a JSON object whose "value" key fills the benefitType property.
 */
package com.renvalio.ordersapi.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class BenefitResponse(@SerialName("value") val benefitType: String)
