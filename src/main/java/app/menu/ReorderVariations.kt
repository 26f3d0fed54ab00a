package app.menu

import com.google.gson.annotations.SerializedName

/**
 * The override's "ReorderVariations": the variations the customer ordered before, which the menu
 * offers as favourites (ReorderFavouriteMapper).
 */
data class ReorderVariations(
    @SerializedName("Variations") val variations: List<ReorderVariation>
)
