/*
 * Models an article as a title and body, either blank in the single shared Empty instance or set
 * in ShowArticle.
 */
package faq.article

sealed class Article(private val titleValue: String = "", private val bodyValue: String = "") {
    open val body = bodyValue
    open val title = titleValue

    class Empty private constructor() : Article() {
        companion object {
            val DEFAULT = Empty()
        }
    }

    data class ShowArticle(override val title: String, override val body: String) : Article(title, body)
}
