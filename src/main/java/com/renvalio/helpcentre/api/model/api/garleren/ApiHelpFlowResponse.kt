/*
 * Pairs one step response with modal step responses keyed by string; if modals is absent, it
 * decodes as an empty map.
 */
package com.renvalio.helpcentre.api.model.api.garleren

import kotlinx.serialization.Serializable

@Serializable
data class ApiHelpFlowResponse(val stepResponse: ApiHelpStepResponse, val modals: Map<String, ApiHelpStepResponse> = mapOf())
