package source

import faq.model.FaqArticle

/**
 * The articles last loaded, with the language they were loaded in; fresh for maxAgeMillis after they were stored.
 */
class MemoryArticleSource(
    private val maxAgeMillis: Long = 60 * 60 * 1000L,
    private val now: () -> Long = System::currentTimeMillis,
) : ArticleSource {
    @Volatile private var articles: List<FaqArticle> = emptyList()
    @Volatile private var language: String? = null
    @Volatile private var storedAt: Long? = null

    override fun isFresh(): Boolean = storedAt?.let { now() - it < maxAgeMillis } ?: false

    override fun getLanguage(): String? = language

    override fun reset() {
        articles = emptyList()
        language = null
        storedAt = null
    }

    override fun store(articles: List<FaqArticle>, language: String) {
        this.articles = articles
        this.language = language
        storedAt = now()
    }

    override fun getArticles(): List<FaqArticle> = articles
}
