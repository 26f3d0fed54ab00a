/*
 * Serves FAQ articles from a memory cache when it is fresh and, with the language selector feature
 * on, stored under the current app language; otherwise it loads them from the network source and
 * replaces the cache. Article lookups go through getArticleList on the IO context, and section
 * queries read the memory source after refreshing it when needed.
 */
package repository

import app.feature.LanguageSelectorFeature
import app.language.LanguageSettings
import app.result.Result as Result2
import app.result.asError
import app.result.asSuccess
import coroutines.CoroutineContexts
import kotlinx.coroutines.withContext
import faq.model.FaqArticle as Article
import faq.model.FaqSection
import source.ArticleSource

class ArticleRepository(
    private val coroutineContexts: CoroutineContexts,
    private val memoryArticleSource: ArticleSource,
    private val networkArticleSource: ArticleSource,
    private val languageSelectorFeature: LanguageSelectorFeature,
    private val appLocaleManager: LanguageSettings
) {
    private fun isCacheUsable() =
        memoryArticleSource.isFresh() && isLanguageMatching()

    private fun isLanguageMatching(): Boolean {
        if (!languageSelectorFeature.isEnabled()) return true
        val appLocale = appLocaleManager.observeLanguage().value
        // Only the language code of the app locale is compared with the language the cache was
        // stored under.
        return appLocale.appLanguage.locale.language == memoryArticleSource.getLanguage()
    }

    private suspend fun storeArticles(articles: List<Article>) {
        memoryArticleSource.run {
            // Clearing first means the new list replaces older entries, all tagged with the
            // current language.
            reset()
            val language = appLocaleManager.observeLanguage().value.appLanguage.locale.language
            store(articles, language)
        }
    }

    suspend fun getArticle(articleId: String): Article? = withContext(coroutineContexts.ioContext) {
        // Returns the first article whose id or any link value equals articleId, or null when none
        // match.
        getArticleList().find { article ->
            article.id == articleId || article.links.any { it.value == articleId }
        }
    }

    suspend fun getArticleList(): List<Article> = withContext(coroutineContexts.ioContext) {
        val result = try {
            if (isCacheUsable()) {
                memoryArticleSource.getArticles()
            } else {
                // Storing runs inside the try, so a failure while caching also yields an empty
                // list.
                networkArticleSource.loadArticles().also { storeArticles(it) }
            }.asSuccess()
        } catch (e: Throwable) {
            e.asError()
        }
        // Any failure while loading falls back to an empty list
        when (result) {
            is Result2.Error -> emptyList()
            is Result2.Success -> result.value
        }
    }

    suspend fun getArticleWithSection(sectionId: String): Map<FaqSection, List<Article>> {
        if (!isCacheUsable()) {
            // The list is discarded; this call only refills the memory source, which may stay
            // stale or empty if loading failed.
            withContext(coroutineContexts.ioContext) { getArticleList() }
        }
        // An empty section id keeps every section
        return memoryArticleSource.getArticlesBySection().filter { entry ->
            sectionId.isEmpty()
                    || entry.value.any {
                // A section is kept when one of its articles has this section id, or a tag equal
                // to it ignoring case.
                it.sectionId == sectionId || it.tags.any { tag -> tag.value.equals(sectionId, ignoreCase = true) }
            }
        }
    }

    /**
     * Reads the memory source directly, without checking freshness or refreshing it.
     */
    fun getSection(sectionId: String) = memoryArticleSource.getSection(sectionId)

    fun getSections() = memoryArticleSource.getSections()

    fun isMemoryCacheFresh() = memoryArticleSource.isFresh()
}
