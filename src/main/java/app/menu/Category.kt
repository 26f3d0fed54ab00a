/*
 * Gson model of a menu category that lists its item ids, with the nullable description and images
 * exposed through getters that never return null.
 */
package app.menu

import com.google.gson.annotations.SerializedName
import com.renvalio.menu.network.model.ImageSource

data class Category(
    @SerializedName("Id")
    val id: String,
    @SerializedName("Name")
    val name: String,
    @SerializedName("Description")
    private val _description: String?,
    @SerializedName("Preview")
    val preview: String,
    @SerializedName("ItemIds")
    val itemIds: List<String>,
    @SerializedName("ImageSources")
    private val _imageSources: List<ImageSource>?
) {
    /**
     * An absent or null JSON Description reads as an empty string.
     */
    val description: String
        get() = _description.orEmpty()

    val imageSources: List<ImageSource>
        get() = _imageSources.orEmpty()
}
