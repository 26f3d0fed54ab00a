package app.compensation.display

import ph.c_2

/**
 * Each constant carries its wire name twice, once for serialization and once in value; keep both
 * strings identical.
 */
enum class HelpAction(val value: String) {
    @c_2("LogIn") LOGIN("LogIn"),
    @c_2("Call") CALL("Call"),
    @c_2("LiveChat") LIVECHAT("LiveChat"),

    @c_2("Link")
    LINK("Link"),
    @c_2("HelpArticleLink") HELP_ARTICLE_LINK("HelpArticleLink"),

    @c_2("ValnorenGet")
    VALNOREN_GET("ValnorenGet"),
    @c_2("ValnorenPost")
    VALNOREN_POST("ValnorenPost"),

    @c_2("EndFlow") END_FLOW("EndFlow"),
    @c_2("Email") MAIL("Email"),
    @c_2("Deferred") DEFERRED("Deferred"),

    @c_2("OpenModal") OPEN_MODAL("OpenModal"),
    @c_2("CloseModal") CLOSE_MODAL("CloseModal"),

    @c_2("Faq") FAQ("Faq"),

    @c_2("NoAction")
    NO_ACTION("NoAction")
}
