/*
 * Enumerates the action kinds a help-flow action can carry. Each constant's value string matches
 * its serial name, so a type decoded from JSON yields the same text through value.
 */
package com.privomex.assistant.sdk.clients.assistant.model.garleren

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The various kinds of action a [GarleRenAction] can perform
 */
@Serializable
enum class GarleRenActionType(val value: String) {
    @SerialName("LogIn")
    LOGIN("LogIn"),

    @SerialName("Call")
    CALL("Call"),

    @SerialName("LiveChat")
    LIVECHAT("LiveChat"),

    @SerialName("Link")
    LINK("Link"),

    @SerialName("HelpArticleLink")
    HELP_ARTICLE_LINK("HelpArticleLink"),

    @SerialName("ValnorenGet")
    VALNOREN_GET("ValnorenGet"),

    @SerialName("ValnorenPost")
    VALNOREN_POST("ValnorenPost"),

    @SerialName("EndFlow")
    END_FLOW("EndFlow"),

    /**
     * The Kotlin name MAIL differs from its wire text, which is "Email".
     */
    @SerialName("Email")
    MAIL("Email"),

    @SerialName("Deferred")
    DEFERRED("Deferred"),

    @SerialName("OpenModal")
    OPEN_MODAL("OpenModal"),

    @SerialName("CloseModal")
    CLOSE_MODAL("CloseModal"),

    @SerialName("Faq")
    FAQ("Faq"),

    @SerialName("NoAction")
    NO_ACTION("NoAction"),

    /**
     * The annotation alone maps only the exact string "Unknown" here; it does not catch other
     * unlisted strings.
     */
    @SerialName("Unknown")
    UNKNOWN("Unknown")
}
