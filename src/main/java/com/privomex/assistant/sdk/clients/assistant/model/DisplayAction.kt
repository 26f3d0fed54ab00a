/*
 * Serializable model of an action shown to the user, with its type, text, style, string data map
 * and query types, plus a check of whether its type is in a fixed actionable set.
 */
package com.privomex.assistant.sdk.clients.assistant.model

import com.privomex.assistant.sdk.clients.assistant.model.garleren.GarleRenActionType
import com.privomex.assistant.sdk.clients.assistant.model.garleren.OfflineTicketQueryType
import kotlinx.serialization.Serializable

/**
 * When decoding, a missing queryTypes falls back to an empty list, while every other field must be
 * present.
 */
@Serializable
data class DisplayAction(
  val id: String,
  val title: String,
  val message: String,
  val type: GarleRenActionType,
  val style: String,
  val data: Map<String, String>,
  val queryTypes: List<OfflineTicketQueryType> = emptyList(),
) {
  /**
   * Builds a list of ten types on every read and tests membership, so any type not listed yields
   * false.
   */
  val isActionable: Boolean
    get() =
      type in
          listOf(
              GarleRenActionType.LOGIN,
              GarleRenActionType.CALL,
              GarleRenActionType.HELP_ARTICLE_LINK,
              GarleRenActionType.MAIL,
              GarleRenActionType.FAQ,
              GarleRenActionType.NO_ACTION,
              GarleRenActionType.OPEN_MODAL,
              GarleRenActionType.CLOSE_MODAL,
              GarleRenActionType.LINK,
              GarleRenActionType.LIVECHAT,
          )
}
