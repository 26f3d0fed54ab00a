/*
 * Represents loading, failure or a successfully loaded FAQ article for the article screen.
 */
package app.helpcentre.article

import faq.model.FaqArticle as Article

sealed class ArticleState {
  data object Loading : ArticleState()
  data object Error : ArticleState()
  data class Success(val article: Article) : ArticleState()
}
