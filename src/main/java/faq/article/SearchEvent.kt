/*
 * Models each event a FAQ search can raise as a sealed hierarchy, so a when over SearchEvent can
 * be exhaustive. Only input changes and article clicks carry data.
 */
package faq.article

import faq.model.FaqArticle

sealed class SearchEvent {

    data class SearchInputChanged(val input: String) : SearchEvent()

    data object SearchClear : SearchEvent()

    data class ArticleClicked(val article: FaqArticle) : SearchEvent()

    data object Retry : SearchEvent()

    data object Close : SearchEvent()

    data object SearchStarted : SearchEvent()

    data object SearchShown : SearchEvent()

    data object SearchHidden : SearchEvent()
}
