/*
 * Wraps the optional cursors object that Gson reads from the paging field.
 */
package app.reviews2

import com.google.gson.annotations.SerializedName

data class Cursors(
    @SerializedName("cursors")
    val cursors: After?,
)
