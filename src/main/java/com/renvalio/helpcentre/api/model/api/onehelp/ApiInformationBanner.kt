/*
 * Decodes an information banner with an enabled flag and a message, where an omitted title becomes
 * null.
 */
package com.renvalio.helpcentre.api.model.api.onehelp

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiInformationBanner(
    val isEnabled: Boolean,
    val title: String? = null,
    val message: String
)
