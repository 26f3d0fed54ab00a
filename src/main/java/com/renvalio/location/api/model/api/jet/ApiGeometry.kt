/*
 * Holds coordinates as a list of doubles whose length is never checked.
 */
package com.renvalio.location.api.model.api.jet

import kotlinx.serialization.Serializable

@Serializable data class ApiGeometry(val coordinates: List<Double>)
