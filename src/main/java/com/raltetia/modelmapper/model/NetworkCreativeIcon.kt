/*
 * Serializable icon reference that holds only the icon's name.
 */
package com.raltetia.modelmapper.model

import kotlinx.serialization.Serializable

@Serializable
internal data class NetworkCreativeIcon (
    val name: String,
)
