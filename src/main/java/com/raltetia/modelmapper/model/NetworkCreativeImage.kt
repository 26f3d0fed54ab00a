/*
 * Carries light and dark image strings plus alt and title; kotlinx.serialization requires all four
 * fields.
 */
package com.raltetia.modelmapper.model

import kotlinx.serialization.Serializable

@Serializable
data class NetworkCreativeImage(
    val light: String,
    val dark: String,
    val alt: String,
    val title: String
)
