/*
 * Groups the DealProduct entries of a deal under one Gson-mapped group id.
 */
package app.basket3

import com.google.gson.annotations.SerializedName

data class DealGroup (
    @SerializedName("DealGroupId")
    val dealGroupId: String,
    @SerializedName("Products")
    val products: List<DealProduct>
)
