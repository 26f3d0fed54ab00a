/*
 * Lists the action kinds serialized data can name, decoding each wire string to a constant through
 * kotlinx.serialization; value repeats that string for use outside serialization.
 */
package com.renvalio.helpcentre.api.model.api.garleren

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ApiActionType constructor(val value: String) {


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
     * The constant name MAIL differs from its wire string Email, so search for both when changing
     * it.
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
    NO_ACTION("NoAction")

}
