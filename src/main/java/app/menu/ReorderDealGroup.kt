/*
 * Identifies a deal group by id, together with its chosen deal variations.
 */
package app.menu

import com.google.gson.annotations.SerializedName

data class ReorderDealGroup(
    @SerializedName("Id")
    val id: String,
    @SerializedName("Variations")
    val variations: List<ReorderDealVariation>
)
