/*
 * Lists the action kinds a button can trigger. Each constant is matched in JSON by its SerialName
 * and also keeps the same text in value.
 */
package com.privomex.assistant.model.garleren

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class GarleRenActionType(val value: String) {
    /**
     * Each SerialName equals its value string, so change both together.
     */
    @SerialName(value = "LogIn")
    LOGIN("LogIn"),
    @SerialName(value = "Call")
    CALL("Call"),
    @SerialName(value = "LiveChat")
    LIVECHAT("LiveChat"),
    @SerialName(value = "Link")
    LINK("Link"),
    @SerialName(value = "HelpArticleLink")
    HELP_ARTICLE_LINK("HelpArticleLink"),
    @SerialName(value = "ValnorenGet")
    VALNOREN_GET("ValnorenGet"),
    @SerialName(value = "ValnorenPost")
    VALNOREN_POST("ValnorenPost"),
    @SerialName(value = "EndFlow")
    END_FLOW("EndFlow"),
    /**
     * The constant name MAIL differs from its wire text "Email".
     */
    @SerialName(value = "Email")
    MAIL("Email"),
    @SerialName(value = "Deferred")
    DEFERRED("Deferred"),
    @SerialName(value = "OpenModal")
    OPEN_MODAL("OpenModal"),
    @SerialName(value = "CloseModal")
    CLOSE_MODAL("CloseModal"),
    @SerialName(value = "Faq")
    FAQ("Faq"),
    @SerialName(value = "NoAction")
    NO_ACTION("NoAction"),
    /**
     * This is only picked when the JSON text is exactly "Unknown". An unlisted name does not fall
     * back to it on its own.
     */
    @SerialName(value = "Unknown")
    UNKNOWN("Unknown"),
    ;
}
