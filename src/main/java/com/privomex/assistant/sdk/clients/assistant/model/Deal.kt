/*
 * Serializable deal made of a description and an offer type, with a shared EMPTY instance in the
 * companion.
 */
package com.privomex.assistant.sdk.clients.assistant.model

import kotlinx.serialization.Serializable

@Serializable
data class Deal(
  val description: String,
  val offerType: String,
) {
  companion object {
    @Suppress("unused")
    private val STAMP_CARD = Deal("STAMP_CARD", "STAMP_CARD")

    /**
     * Because Deal is a data class, this instance equals any Deal built with the same two fields.
     */
    val EMPTY = Deal("", "")
  }
}
