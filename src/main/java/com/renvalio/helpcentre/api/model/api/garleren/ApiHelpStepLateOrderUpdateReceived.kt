/*
 * Models the help step decoded when the polymorphic type discriminator reads
 * LateOrderUpdateReceived.
 */
package com.renvalio.helpcentre.api.model.api.garleren

import com.renvalio.helpcentre.api.model.api.garleren.step.ApiDataLateOrderUpdateReceived
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing id becomes an empty string, while missing data fails decoding because it has no
 * default.
 */
@Serializable
@SerialName("LateOrderUpdateReceived")
internal data class ApiHelpStepLateOrderUpdateReceived(
    val id: String? = "",
    val data: ApiDataLateOrderUpdateReceived
) : ApiHelpStepResponse()
