/*
 * Serializable preference whose substitutions default to null when the key is absent.
 */
package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

@Serializable
public data class Preference(
    public val substitutions: List<Substitution>? = null
)
