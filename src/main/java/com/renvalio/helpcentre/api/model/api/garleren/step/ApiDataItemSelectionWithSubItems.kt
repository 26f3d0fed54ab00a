/*
 * Describes one help step as serializable data: header icon, header, title, body paragraphs,
 * actions with an optional close button, an optional event, experiment events and the items to
 * choose from.
 */
package com.renvalio.helpcentre.api.model.api.garleren.step

import com.renvalio.helpcentre.api.model.api.garleren.ApiExperimentV2
import com.renvalio.helpcentre.api.model.api.garleren.ApiHeaderIcon
import com.renvalio.helpcentre.api.model.api.garleren.ApiHelpAction
import com.renvalio.helpcentre.api.model.api.garleren.ApiHelpEvent
import com.renvalio.helpcentre.api.model.api.garleren.ApiHelpItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The additionalContext field is read from and written to the key "additionalContextControl"; if
 * that key is missing it becomes an empty map, while an explicit JSON null stays null.
 */
@Serializable
data class ApiDataItemSelectionWithSubItems(
    val headerIcon: ApiHeaderIcon?,
    val header: String,
    val title: String,
    val body: List<String>,
    val actions: List<ApiHelpAction>,
    val closeButton: ApiHelpAction?,
    val event: ApiHelpEvent?,
    val experimentEvents: List<ApiExperimentV2>,
    val items: List<ApiHelpItem>,
    @SerialName("additionalContextControl")
    val additionalContext: Map<String, String>? = emptyMap(),
)
