package app.helpcentre.article

import articles.Article

/**
 * Article load result; Error carries no detail beyond not found.
 */
sealed class ArticleState {
  data object Loading : ArticleState()
  data object Error : ArticleState()
  data class Success(val article: Article) : ArticleState()
}
