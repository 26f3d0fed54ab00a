package source

import app.language.LanguageSettings
import com.renvalio.helpcentre.api.model.api.articles.ApiArticleResponse
import com.renvalio.helpcentre.api.service.FaqArticleApi
import config.CountryCode
import faq.model.FaqArticle
import faq.model.FaqLabel

/**
 * Loads the help-centre articles of the country's tenant in the app's language ("uk", "en-GB") and lists each
 * article under its first category.
 */
internal class NetworkArticleSource(
    private val api: FaqArticleApi,
    private val countryCode: CountryCode,
    private val languageSettings: LanguageSettings,
) : ArticleSource {

    override suspend fun loadArticles(): List<FaqArticle> {
        val response = api.fetchArticleList(countryCode.name.lowercase(), languageSettings.getCurrentLocale().toLanguageTag())
        return response.toArticles()
    }

    private fun ApiArticleResponse.toArticles(): List<FaqArticle> {
        val categories = categories.associateBy { it.slugTitle }
        return articles.sortedBy { it.rank }.map { article ->
            val category = article.categories.firstNotNullOfOrNull { categories[it] }
            FaqArticle(
                id = article.slugTitle,
                title = article.title,
                description = article.description,
                sectionId = category?.slugTitle.orEmpty(),
                sectionName = category?.title.orEmpty(),
                sectionPosition = category?.order ?: Int.MAX_VALUE,
                tags = (article.topics + article.categories.drop(1)).map(::FaqLabel),
                links = (article.slugTitles + listOfNotNull(article.legacyId)).map(::FaqLabel),
                relatedArticles = article.relatedArticles.map { it.slugTitle },
            )
        }
    }
}
