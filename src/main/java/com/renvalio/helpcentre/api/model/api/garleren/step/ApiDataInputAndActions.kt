/*
 * Carries one help step's content: header, title and body text shown with form inputs and action
 * buttons, serializable through kotlinx.serialization.
 */
package com.renvalio.helpcentre.api.model.api.garleren.step

import com.renvalio.helpcentre.api.model.api.garleren.ApiExperimentV2
import com.renvalio.helpcentre.api.model.api.garleren.ApiHeaderIcon
import com.renvalio.helpcentre.api.model.api.garleren.ApiHelpAction
import com.renvalio.helpcentre.api.model.api.garleren.ApiHelpEvent
import com.renvalio.helpcentre.api.model.api.garleren.ApiHelpFormInput
import kotlinx.serialization.Serializable

/**
 * No property has a default, so every field must be supplied; headerIcon, closeButton, event and
 * inputs may be null, while body, actions and experimentEvents can only be empty.
 */
@Serializable
data class ApiDataInputAndActions(
	val headerIcon: ApiHeaderIcon?,
	val header: String,
	val title: String,
	val body: List<String>,
	val actions: List<ApiHelpAction>,
	val closeButton: ApiHelpAction?,
	val event: ApiHelpEvent?,
	val experimentEvents: List<ApiExperimentV2>,
	val inputs: List<ApiHelpFormInput>?
)
