/*
 * Represents a FAQ search result as one of three states: loading, error, or content that groups
 * articles by section in immutable collections.
 */
package faq.article

import faq.model.FaqSection
import kotlinx.collections.immutable.ImmutableList as DataFlow
import kotlinx.collections.immutable.ImmutableMap as DataMap
import faq.model.FaqArticle

sealed class SearchState {

    data class Content(val data: DataMap<FaqSection, DataFlow<FaqArticle>>) : SearchState()

    data object Error : SearchState()

    data object Loading : SearchState()
}
