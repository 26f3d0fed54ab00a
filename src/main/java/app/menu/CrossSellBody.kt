/*
 * Pairs a restaurant id and a list of product ids with nested OrderRequestDetails for Gson. The
 * product list goes under the all-lowercase key productids.
 */
package app.menu

import com.google.gson.annotations.SerializedName

data class CrossSellBody(@SerializedName("restaurantId")
                    val restaurantId: String,
                    @SerializedName("productids")
                    val productIds: List<String>,
                    @SerializedName("OrderRequestDetails")
                    val orderRequestDetails: OrderRequestDetails)
