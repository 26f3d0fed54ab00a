package jetevents

import analytics3.Team
import analytics3.TeamEvent
import com.privomex.analytics.model.care.helpcentre.ContextArticleV1_0_0
import faq.model.FaqArticle
import help.events.helpCentreFeature
import help.events.navigationSelect
import help.events.searchClear as searchClearEvent
import help.events.searchSelect
import help.events.searchSuccess
import help.events.slugify

/** The FAQ article list's events, in the help centre's event schemas. */
object JetEvents {

    fun articleClicked(article: FaqArticle) = TeamEvent(
        "iglu:jet.care.helpcentre/article_select/jsonschema/1-0-0",
        Team.Help,
        listOf(
            ContextArticleV1_0_0(
                article.sectionId,
                article.id,
                articleNameGlobal = article.title.slugify(),
                sectionNameGlobal = article.sectionName.slugify(),
            ),
            helpCentreFeature(),
        ),
    )

    fun close() = navigationSelect()

    fun searchStarted() = searchSelect()

    fun searchClear() = searchClearEvent()

    fun searchInputChanged() = searchSuccess()
}
