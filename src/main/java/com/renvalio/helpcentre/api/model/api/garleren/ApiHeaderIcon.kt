/*
 * Serializable icon model pairing two required strings: name and title.
 */
package com.renvalio.helpcentre.api.model.api.garleren

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiHeaderIcon(
    val name: String,
    val title: String
)
