/*
 * Serializable pair of a cuisine's title and ID, both required.
 */
package com.privomex.assistant.sdk.clients.assistant.model

import kotlinx.serialization.Serializable

@Serializable
data class Cuisine(
  val title: String,
  val id: String,
)
