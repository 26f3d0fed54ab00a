package com.privomex.assistant.model

import com.privomex.assistant.model.garleren.GarleRenActionType
import com.privomex.assistant.model.garleren.OfflineTicketQueryType
import kotlinx.serialization.Serializable

/**
 * queryTypes defaults to empty, so payloads without it still decode. isActionable falls to false
 * for any type not listed, so a type added to GarleRenActionType reads as not actionable until
 * it is listed here.
 */
@Serializable
data class DisplayAction(
    val id: String,
    val title: String,
    val message: String,
    val type: GarleRenActionType,
    val style: String,
    val data: Map<String, String>,
    val queryTypes: List<OfflineTicketQueryType> = emptyList()
) {
    /** Whether the action's type is one of the handled action types */
    val isActionable: Boolean
        get() = when (type) {
            // Supported action types
            GarleRenActionType.LOGIN,
            GarleRenActionType.CALL,
            GarleRenActionType.HELP_ARTICLE_LINK,
            GarleRenActionType.MAIL,
            GarleRenActionType.FAQ,
            GarleRenActionType.NO_ACTION,
            GarleRenActionType.OPEN_MODAL,
            GarleRenActionType.CLOSE_MODAL,
            GarleRenActionType.LINK,
            GarleRenActionType.LIVECHAT -> true
            // Any other action type
            else -> false
        }
}
