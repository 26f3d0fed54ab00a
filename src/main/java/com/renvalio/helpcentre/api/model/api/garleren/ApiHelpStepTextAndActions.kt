/*
 * Models a help step tagged "TextAndActions" for polymorphic serialization, with its content held
 * in data.
 */
package com.renvalio.helpcentre.api.model.api.garleren

import com.renvalio.helpcentre.api.model.api.garleren.step.ApiDataTextAndActions
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing id decodes as an empty string.
 */
@Serializable
@SerialName("TextAndActions")
internal data class ApiHelpStepTextAndActions(
    override val id: String? = "",
    val data: ApiDataTextAndActions
) : ApiHelpStepResponse()
