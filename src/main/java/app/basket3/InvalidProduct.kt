package app.basket3

import com.google.gson.annotations.SerializedName

/**
 * A basket product the server no longer accepts; only its id is read.
 */
data class InvalidProduct(
    @SerializedName("ProductId") val productId: String
)
