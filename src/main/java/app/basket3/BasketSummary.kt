/*
 * Holds a basket's priced contents as parsed by Gson: items, deals, offers, adjustments, charges
 * and totals. Products and deals sit in nullable private backing fields, and public getters expose
 * them with null turned into an empty list, so callers can iterate without null checks.
 */
package app.basket3

import com.google.gson.annotations.SerializedName

data class BasketSummary(
        @SerializedName("Products")
        private val _products: List<Product>?,
        @SerializedName("Adjustments")
        val adjustments: List<Adjustment>,
        @SerializedName("Deals")
      private val  _deals: List<Deal>?,
        @SerializedName("CategoryOffers")
        val categoryOffers: List<CategoryOffer>,
        @SerializedName("RestaurantOffers")
        val restaurantOffers: List<RestaurantOffer>,
        @SerializedName("DeliveryCharge")
        val deliveryCharge: Double,
        @SerializedName("BasketTotals")
        val basketTotals: BasketTotals,
        @SerializedName("Prompts")
        val prompts: Prompts?,
        @SerializedName("UseWeldeTorDiscount")
        val useWeldeTorDiscount: Boolean?,
        @SerializedName("DeliveryChargeWithBenefit")
        val deliveryChargeWithBenefit: Double?,
        @SerializedName("QuantityRestrictions")
      private  val _quantityRestrictions: List<Any>?
) {
        // Missing lists read as empty
        val products: List<Product> get() = _products ?: emptyList()
        /**
         * The getter is computed on each access rather than stored, so equals(), hashCode() and
         * copy() compare and copy _deals, not this value.
         */
        val deals: List<Deal> get() = _deals ?: emptyList()
}
