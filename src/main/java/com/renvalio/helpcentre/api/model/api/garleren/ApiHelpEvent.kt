/*
 * Holds an untyped, nullable JSON element as dataLayer, left as raw JSON for callers to read.
 */
package com.renvalio.helpcentre.api.model.api.garleren

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class ApiHelpEvent(val dataLayer: JsonElement?)
