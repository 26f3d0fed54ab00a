/*
 * Holds a help-center article mapped from JSON by Gson, with English-first lookups for the article
 * title and section name. Raw values and localization lists come back through getters. equals and
 * hashCode cover every field, so two articles match only when all nine fields match.
 */
package helpcenter

import com.google.gson.annotations.SerializedName

class Article(
    @SerializedName(value = "Id")
    private val id: String,
    @SerializedName(value = "Title")
    private val title: String,
    @SerializedName(value = "Body")
    private val body: String,
    @SerializedName(value = "SectionId")
    private val sectionId: String,
    @SerializedName(value = "SectionName")
    private val sectionName: String,
    @SerializedName(value = "SectionPosition")
    private val sectionPosition: Int,
    @SerializedName(value = "LabelNames")
    private val labels: List<String>,
    @SerializedName(value = "ArticleLocalizations")
    private val _articleLocalizations: List<Localization>?,
    @SerializedName(value = "SectionLocalizations")
    private val _sectionLocalizations: List<Localization>?,
) {

    fun getId(): String = id

    fun getTitle(): String = title

    fun getLocalizedTitle(): String {
        // A null list and a list with no "en" entry both fall back to title. For example, locales
        // [fr, de] give title, and so does an empty list, because firstOrNull returns null.
        return _articleLocalizations?.let { localizations ->
            localizations.firstOrNull { it.locale == "en" }?.text
        } ?: title
    }

    fun getBody(): String = body

    fun getSectionId(): String = sectionId

    fun getSectionName(): String = sectionName

    // With localizations present but none in English, the name is empty
    fun getLocalizedSectionName(): String {
        // Unlike the title lookup, an empty list falls back to sectionName here. The isNullOrEmpty
        // contract smart-casts the list to non-null in the else branch, so no safe call is needed
        // there.
        return if (_sectionLocalizations.isNullOrEmpty()) {
            sectionName
        } else {
            _sectionLocalizations.firstOrNull { it.locale == "en" }?.text ?: ""
        }
    }

    fun getSectionPosition(): Int = sectionPosition

    /**
     * Turns a null field into an empty list so callers need no null check. The field itself stays
     * null, and equals and hashCode still treat null as different from an empty list.
     */
    fun getArticleLocalizations(): List<Localization> {
        return _articleLocalizations ?: listOf()
    }

    fun getSectionLocalizations(): List<Localization> {
        return _sectionLocalizations ?: listOf()
    }

    @Suppress("SpellCheckingInspection")
    override fun toString(): String {
        return "Article(" +
            "id=$id, " +
            "title=$title, " +
            "body=$body, " +
            "sectionId=$sectionId, " +
            "sectionName=$sectionName, " +
            "sectionPosition=$sectionPosition, " +
            "labels=$labels, " +
            "_articleLocalizations=$_articleLocalizations, " +
            "_sectionLocalizations=$_sectionLocalizations)"
    }

    /**
     * Compares all nine constructor fields, including labels, which no getter exposes. The
     * localization lists are compared element by element through List equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Article) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (body != other.body) return false
        if (sectionId != other.sectionId) return false
        if (sectionName != other.sectionName) return false
        if (sectionPosition != other.sectionPosition) return false
        if (labels != other.labels) return false
        if (_articleLocalizations != other._articleLocalizations) return false
        if (_sectionLocalizations != other._sectionLocalizations) return false

        return true
    }

    /**
     * Mixes the same nine fields as equals with multiplier 31, so equal articles hash alike. A
     * null localization list adds 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + body.hashCode()
        result = 31 * result + sectionId.hashCode()
        result = 31 * result + sectionName.hashCode()
        result = 31 * result + sectionPosition.hashCode()
        result = 31 * result + labels.hashCode()
        result = 31 * result + (_articleLocalizations?.hashCode() ?: 0)
        result = 31 * result + (_sectionLocalizations?.hashCode() ?: 0)
        return result
    }
}
