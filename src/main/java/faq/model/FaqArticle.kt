package faq.model

/**
 * A help-centre FAQ article. Its section fields name the category it is listed under; links are the other ids
 * (slugs, legacy id) it is reached by, tags the topics and further categories it belongs to.
 */
data class FaqArticle(
    val id: String,
    val title: String,
    val description: String,
    val sectionId: String,
    val sectionName: String,
    val sectionPosition: Int,
    val tags: List<FaqLabel>,
    val links: List<FaqLabel>,
    val relatedArticles: List<String>,
) {
    /** The article's text, shown by the article viewer. */
    val body: String get() = description
}

data class FaqLabel(val value: String)
