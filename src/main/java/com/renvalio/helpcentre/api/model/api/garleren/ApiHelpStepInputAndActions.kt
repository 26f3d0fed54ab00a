/*
 * Holds a help step tagged InputAndActions, wrapping its ApiDataInputAndActions payload.
 */
package com.renvalio.helpcentre.api.model.api.garleren

import com.renvalio.helpcentre.api.model.api.garleren.step.ApiDataInputAndActions
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization writes this SerialName string as the type tag and matches it in
 * polymorphic decoding.
 */
@Serializable
@SerialName("InputAndActions")
internal data class ApiHelpStepInputAndActions(
        override val id: String? = "",
        val data: ApiDataInputAndActions
) : ApiHelpStepResponse()
