package events

import help.events.errorView

/** Error view tracked when an FAQ section has no articles to list. */
fun FaqArticlesEmpty() = errorView("No articles found", "HelpFaq_Empty")

/** Error views of the help centre's article screens. */
object ErrorEvent {
    fun create(message: String, code: String) = errorView(message, code)
}
