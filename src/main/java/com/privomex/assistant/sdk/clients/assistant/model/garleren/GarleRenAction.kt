package com.privomex.assistant.sdk.clients.assistant.model.garleren

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * A holder for the action behind a help button
 */
@Serializable
data class GarleRenAction(
    val id: String,
    val title: String,
    val preText: List<String> = emptyList(),
    val postText: List<String> = emptyList(),
    val type: GarleRenActionType,
    val buttonType: GarleRenButtonType,
    val value: String? = null,
    val action: String? = null,
    val department: String? = null,
    val tags: List<String>,
    val notes: String? = null,
    val buttonEvent: GarleRenButtonEvent? = null,
    val data: JsonObject? = null,
    @SerialName("queryTypes")
    val queries: List<GarleRenQueryType> = emptyList()
)
