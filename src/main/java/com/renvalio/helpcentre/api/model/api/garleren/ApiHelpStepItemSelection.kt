/*
 * Holds a help step tagged ItemSelection, wrapping an ApiDataItemSelection payload.
 */
package com.renvalio.helpcentre.api.model.api.garleren

import com.renvalio.helpcentre.api.model.api.garleren.step.ApiDataItemSelection
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An explicit null id stays null, and only an absent id takes the empty-string default.
 */
@Serializable
@SerialName("ItemSelection")
internal data class ApiHelpStepItemSelection(
        override val id: String? = "",
        val data: ApiDataItemSelection
) : ApiHelpStepResponse()
