/*
 * Holds the optional after cursor string from a paging JSON object.
 */
package app.reviews2

import com.google.gson.annotations.SerializedName

data class After(
    @SerializedName("after")
    val after: String?,
)
