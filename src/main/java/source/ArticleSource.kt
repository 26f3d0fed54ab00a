package source

import faq.model.FaqArticle
import faq.model.FaqSection

/**
 * Where help-centre articles come from: the memory cache (store/getArticles/sections) or the network (loadArticles).
 */
interface ArticleSource {
    fun isFresh(): Boolean = false
    fun getLanguage(): String? = null
    fun reset() {}
    fun store(articles: List<FaqArticle>, language: String) {}
    fun getArticles(): List<FaqArticle> = emptyList()
    suspend fun loadArticles(): List<FaqArticle> = getArticles()

    /** The articles grouped by their section, sections in their position order. */
    fun getArticlesBySection(): Map<FaqSection, List<FaqArticle>> =
        getArticles().groupBy { FaqSection(it.sectionId, it.sectionName, it.sectionPosition) }
            .toSortedMap(compareBy<FaqSection> { it.forwardCount }.thenBy { it.sectionId })

    fun getSection(sectionId: String): FaqSection? = getSections().firstOrNull { it.sectionId == sectionId }
    fun getSections(): List<FaqSection> = getArticlesBySection().keys.toList()
}
