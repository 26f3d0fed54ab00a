/*
 * Gson model that pairs an Id with its Modifier payload.
 */
package app.menu

import com.google.gson.annotations.SerializedName

data class ModifierSet(
    @SerializedName("Id")
    val id: String,
    @SerializedName("Modifier")
    val modifier: ModifierSetData
)
