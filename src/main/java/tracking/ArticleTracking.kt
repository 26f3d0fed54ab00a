package tracking

import analytics3.TeamEvent
import faq.model.FaqArticle
import help.events.chatSelect
import helpcenter.Article

/** The chat-select event for the article a chat is opened from. */
fun FaqArticle.toTrackingEvent(): TeamEvent =
    chatSelect(Article(id, title, body, sectionId, sectionName, sectionPosition, emptyList(), null, null))
