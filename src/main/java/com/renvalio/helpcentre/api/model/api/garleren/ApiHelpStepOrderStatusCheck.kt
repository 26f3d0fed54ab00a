/*
 * Models the OrderStatusCheck help step, one concrete subtype of the sealed step response.
 */
package com.renvalio.helpcentre.api.model.api.garleren

import com.renvalio.helpcentre.api.model.api.garleren.step.ApiDataOrderStatusCheck
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The id may also arrive as an explicit null.
 */
@Serializable
@SerialName("OrderStatusCheck")
internal data class ApiHelpStepOrderStatusCheck(
    val id: String? = "",
    val data: ApiDataOrderStatusCheck
) : ApiHelpStepResponse()
