/*
 * Holds a help step tagged ItemSelectionWithSubItems, wrapping an ApiDataItemSelectionWithSubItems
 * payload.
 */
package com.renvalio.helpcentre.api.model.api.garleren

import com.renvalio.helpcentre.api.model.api.garleren.step.ApiDataItemSelectionWithSubItems
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * As a data class, its equality and copy cover both id and data, so steps differ whenever either
 * does.
 */
@Serializable
@SerialName("ItemSelectionWithSubItems")
internal data class ApiHelpStepItemSelectionWithSubItems(
    override val id: String? = "",
    val data: ApiDataItemSelectionWithSubItems
) : ApiHelpStepResponse()
