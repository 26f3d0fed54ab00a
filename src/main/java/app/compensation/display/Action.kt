/*
 * Holds one help-flow entry that Gson reads from JSON: a HelpAction type, a button style and an
 * action string, plus optional text, routing and analytics fields. The nullable tags, data and
 * query-type fields stay private. They are read only through getters that return an empty
 * collection when the JSON left the field out, so dispatchAction never has to deal with null.
 */
package app.compensation.display

import com.google.gson.annotations.SerializedName
import com.renvalio.helpcentre.api.model.api.articles.HelpQueryType

/**
 * Data-class equality includes the private backing fields, so an absent list and an empty one make
 * unequal items.
 */
data class ValnorenFlowItem(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("preText")
    val preText: List<String>?,
    @SerializedName("postText")
    val postText: List<String>?,
    @SerializedName("type")
    val type: HelpAction,
    @SerializedName("buttonType")
    val buttonType: ButtonStyle,
    @SerializedName("value")
    val value: String,
    @SerializedName("action")
    val action: String,
    @SerializedName("department")
    val department: String?,
    @SerializedName("tags")
    private val _tags: List<String>?,
    @SerializedName("notes")
    val notes: String?,
    @SerializedName("buttonEvent")
    val buttonEvent: ButtonEvent?,
    @SerializedName("analyticsEvent")
    val analyticsEvent: AnalyticEvent?,
    @SerializedName("data")
    private val _data: Map<String, Any>?,
    @SerializedName("queryTypes")
    private val _queries: List<HelpQueryType>?
) {

    /**
     * An absent or null "tags" value comes back as an empty list, which keeps the livechat call
     * free of null checks.
     */
    fun getTags(): List<String> = _tags ?: listOf()

    fun getData(): Map<String, Any> = _data ?: mapOf()

    fun getQueryTypes(): List<HelpQueryType> = _queries ?: listOf()
}
