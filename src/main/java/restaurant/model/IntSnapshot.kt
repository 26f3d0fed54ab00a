package restaurant.model

import com.google.gson.annotations.SerializedName

/**
 * One menu of the manifest, by its name.
 */
data class IntSnapshot(
    @SerializedName("Description") private val _name: String?
) {
    val name: String get() = _name ?: ""
}
