/*
 * Carries one help step's content: header, title and body text with a list of selectable items and
 * actions, serializable through kotlinx.serialization.
 */
package com.renvalio.helpcentre.api.model.api.garleren.step

import com.renvalio.helpcentre.api.model.api.garleren.ApiExperimentV2
import com.renvalio.helpcentre.api.model.api.garleren.ApiHeaderIcon
import com.renvalio.helpcentre.api.model.api.garleren.ApiHelpAction
import com.renvalio.helpcentre.api.model.api.garleren.ApiHelpEvent
import com.renvalio.helpcentre.api.model.api.garleren.ApiHelpItem
import kotlinx.serialization.Serializable

/**
 * Its first eight fields match ApiDataInputAndActions; instead of the nullable inputs it carries
 * items, which cannot be null, so no choices means an empty list.
 */
@Serializable
data class ApiDataItemSelection(
	val headerIcon: ApiHeaderIcon?,
	val header: String,
	val title: String,
	val body: List<String>,
	val actions: List<ApiHelpAction>,
	val closeButton: ApiHelpAction?,
	val event: ApiHelpEvent?,
	val experimentEvents: List<ApiExperimentV2>,
	val items: List<ApiHelpItem>
)
