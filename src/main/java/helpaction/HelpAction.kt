/*
 * Closed set of one-shot actions the help flow asks the screen to perform, each carrying only what
 * it needs: a phone number, query types, article id, URL or livechat fields.
 */
package helpaction

import com.renvalio.helpcentre.api.model.api.articles.HelpQueryType

sealed class HelpAction {

    data class CallPhoneNumber(val phoneNumber: String): HelpAction()
    data class OpenContactForm(val queries: List<HelpQueryType>): HelpAction()
    data class OpenFaqArticle(val articleId: String): HelpAction()
    object Dismiss: HelpAction()
    object Back: HelpAction()
    data class OpenWebLink(val url: String): HelpAction()
    data class StartLivechat(
        val department: String?,
        val message: String?,
        val notes: String?,
        val tags: List<String>
    ): HelpAction()
}
