/*
 * Actions a help option can trigger, from login, calls, chat, links and email to modal control,
 * deferral and ending the flow.
 */
package app.compensation.display

import com.google.gson.annotations.SerializedName

/**
 * value repeats the JSON name for use outside Gson.
 */
enum class HelpAction(val value: String) {
    @SerializedName("LogIn") LOGIN("LogIn"),
    @SerializedName("Call") CALL("Call"),
    @SerializedName("LiveChat") LIVECHAT("LiveChat"),

    @SerializedName("Link")
    LINK("Link"),
    @SerializedName("HelpArticleLink") HELP_ARTICLE_LINK("HelpArticleLink"),

    @SerializedName("ValnorenGet")
    VALNOREN_GET("ValnorenGet"),
    @SerializedName("ValnorenPost")
    VALNOREN_POST("ValnorenPost"),

    @SerializedName("EndFlow") END_FLOW("EndFlow"),
    /**
     * The JSON name Email maps to the constant MAIL, so the Kotlin name and wire value differ
     * here.
     */
    @SerializedName("Email") MAIL("Email"),
    @SerializedName("Deferred") DEFERRED("Deferred"),

    @SerializedName("OpenModal") OPEN_MODAL("OpenModal"),
    @SerializedName("CloseModal") CLOSE_MODAL("CloseModal"),

    @SerializedName("Faq") FAQ("Faq"),

    @SerializedName("NoAction")
    NO_ACTION("NoAction")
}
