/*
 * Serializable pair of non-null strings, nested in ApiProperties as its source.
 */
package com.renvalio.location.api.model.api.jet

import kotlinx.serialization.Serializable

@Serializable
data class ApiSource(val systemId: String, val externalId: String)
