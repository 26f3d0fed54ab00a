/*
 * Builds a screen-view event for one help article, whose path is /help/article/ followed by the id
 * and the slugified name; id "42" with name "Late Delivery" gives /help/article/42/late-delivery.
 * Equality, hash and text form are written out by hand over the id, the raw name and the contexts,
 * so names that slugify alike still compare unequal.
 */
package help.events

import analytics.model.ScreenViewEvent
import analytics.model.TrackingContext

class HelpCentreArticleScreenEvent(
    private val articleId : String,
    private val articleName: String,
    private val eventContexts: List<TrackingContext> = emptyList()
) : ScreenViewEvent("/help/article/$articleId/${articleName.slugify()}", eventContexts) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HelpCentreArticleScreenEvent) return false

        if (articleId != other.articleId) return false
        if (articleName != other.articleName) return false
        if (eventContexts != other.eventContexts) return false

        return true
    }

    override fun hashCode(): Int {
        var result = articleId.hashCode()
        result = 31 * result + articleName.hashCode()
        result = 31 * result + eventContexts.hashCode()
        return result
    }

    override fun toString(): String {
        return "HelpCentreArticleScreenEvent(articleId=$articleId, articleName=$articleName, eventContexts=$eventContexts)"
    }
}
