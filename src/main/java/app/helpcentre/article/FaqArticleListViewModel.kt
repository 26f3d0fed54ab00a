/*
 * Loads the FAQ articles of one section into a StateFlow of SearchState for the list screen.
 * loadArticles refreshes the repository's article list only when its memory cache reports that it
 * is not fresh. It then reads the section and its grouped articles and converts them to immutable
 * collections. It emits Error when nothing is found and Content otherwise, tracking an analytics
 * event for each outcome.
 */
package app.helpcentre.article

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import events.FaqArticlesEmpty
import help.events.HelpCentreSectionScreenEvent as FaqSectionViewed
import faq.article.SearchState
import help.analytics.HelpArticleRepository
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import repository.ArticleRepository

/**
 * Delegates the () -> String function type to LogTag, so invoking the view model returns its log
 * tag.
 */
class FaqArticleListViewModel(
  private val articleRepository: ArticleRepository,
  private val jetEventTracker: HelpArticleRepository,
) : ViewModel(), () -> String by LogTag {

  private object LogTag : () -> String {
    override fun invoke(): String = "FaqArticleListViewModel"
  }

  private val _state = MutableStateFlow<SearchState>(SearchState.Loading)
  val state: StateFlow<SearchState> = _state


  fun loadArticles(sectionId: String) {
    viewModelScope.launch {
      // Because this compares with == false, the list is reloaded only when freshness is
      // explicitly false.
      if (articleRepository.isMemoryCacheFresh() == false) {
        articleRepository.getArticleList()
      }
      val section = articleRepository.getSection(sectionId)
      val resultMap = articleRepository.getArticleWithSection(sectionId)
      val result = resultMap.mapValues {
        it.value.toImmutableList()
      }.toImmutableMap()
      // An empty map, with no groups for the section, counts as failure and emits Error.
      if (result.isEmpty()) {
        jetEventTracker.track(FaqArticlesEmpty())
        _state.emit(SearchState.Error)
      } else {
        // A missing section is tracked with an empty name.
        jetEventTracker.track(FaqSectionViewed(sectionId, section?.name ?: ""))
        _state.emit(SearchState.Content(result))
      }
    }
  }

}
