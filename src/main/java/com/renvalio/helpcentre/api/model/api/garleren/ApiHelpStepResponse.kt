/*
 * Sealed root that lets kotlinx.serialization pick each step subtype by its serial name.
 */
package com.renvalio.helpcentre.api.model.api.garleren

import kotlinx.serialization.Serializable

@Serializable
internal sealed class ApiHelpStepResponse
