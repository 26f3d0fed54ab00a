package faq.article

import faqdata.FaqSection
import datamodel.DataFlow
import datamodel.DataMap
import faqdata.FaqArticle

/**
 * Search screen states; Content maps each FaqSection to a DataFlow of its articles.
 */
internal sealed class SearchState {

    data class Content(val data: DataMap<FaqSection, DataFlow<FaqArticle>>) : SearchState()

    data object Error : SearchState()

    data object Loading : SearchState()
}
