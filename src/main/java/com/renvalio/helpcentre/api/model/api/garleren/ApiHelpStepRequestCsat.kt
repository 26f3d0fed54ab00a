/*
 * Models the RequestCsat help step, whose serial name selects this subtype during polymorphic
 * decoding.
 */
package com.renvalio.helpcentre.api.model.api.garleren

import com.renvalio.helpcentre.api.model.api.garleren.step.ApiDataRequestCsat
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The data field has no default, so it is required.
 */
@Serializable
@SerialName("RequestCsat")
internal data class ApiHelpStepRequestCsat(
    val id: String? = "",
    val data: ApiDataRequestCsat
) : ApiHelpStepResponse()
