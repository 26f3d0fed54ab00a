/*
 * Holds the fields of an order request and derives the strings sent with it: a
 * semicolon-terminated list of size ids, each followed by comma-joined addition ids; a JSON array
 * of per-product remarks; the voucher filtered by payment method; and an order type chosen by
 * whether payment is cash. Two checks report whether the address has every required field and
 * whether a payment method is set. Several getters only forward to the address object, which also
 * builds the extra-address JSON for a given country code.
 */
package com.telvinor.android.repositories.order.datasources

import com.telvinor.android.repositories.cart.model.cartitems.CartProduct
import com.telvinor.android.repositories.enums.PaymentMethodType
import com.telvinor.android.repositories.order.model.OrderAddress
import com.telvinor.android.repositories.service.IRequestParameters
import org.json.JSONArray
import org.json.JSONObject

data class OrderRequestParameters(

        var restaurantId: String,
        var deliveryTime: String = "",
        var address: OrderAddress,
        var userName: String = "",
        var credentials: String = "",
        var customerId: String,
        var amountOfCash: String,
        var remarks: String,
        var pushNotificationId: String,
        var voucher: String = "",
        var paymentMethod: Int,
        var deliveryType: Int = 0,
        var bankId: String,
        var items: List<CartProduct>,
        var newsLetter: Boolean,
        var latitude: Double? = null,
        var longitude: Double? = null,
        var isAddressAccurate: Boolean,
        var siteCode: String? = null,
        var packageName: String
    ) : IRequestParameters {

    /**
     * Example: a product with sizeId 5 and additions 7 and 9, then sizeId 6 with null additions,
     * gives "5,7,9;6;". An empty item list gives an empty string, so the value is never null
     * despite the nullable type.
     */
    val formattedOrder: String?
        get() {
            var orderToPost = ""

            if (items.isNotEmpty()) {
                for (cp in items) {
                    orderToPost += cp.sizeId
                    cp.additions?.let { additions ->

                        var additionToPost = ""
                        if (cp.additions != null) {
                            for (addition in additions) {
                                additionToPost += "," + addition.id
                            }
                        }
                        orderToPost += additionToPost
                    }
                    orderToPost += ";"
                }

            }
            return orderToPost
        }

    val productRemarks: String
        get() {
            val lines = JSONArray()

            // Only products whose comment is non-null and not blank get an entry, and each entry
            // is keyed by the product id with its additions. When none qualify the result is "[]".
            fun CartProduct.isRemarkValid() = !this.comment.isNullOrBlank()
            items.filter(CartProduct::isRemarkValid).map { item ->
                lines.put(JSONObject().apply {
                    put("product", item.generateIdWithAdditions())
                    put("remark", item.comment)
                })
            }
            return lines.toString()
        }

    // The voucher is only sent for payment method 13
    val voucherCode: String?
        get() = if (paymentMethod != 13) "" else voucher

    /**
     * Returns false at the first address field that is null or exactly empty. A whitespace-only
     * value counts as filled, unlike the blank check used for remarks.
     */
    val isOrderAddressCompleted: Boolean
        get() {

            //Email
            if (isEmpty(address.recipientEmail)) {
                return false

                }
            //Name
            if (isEmpty(address.recipientFullName)) {
                return false

                }
            // Street
            if (isEmpty(address.streetIncludingNumber)) {
                return false
            }

            //City
            if (isEmpty(address.locationName)) {
                return false
                }
            // LocationId
            if (isEmpty(address.locationId)) {
                return false
                }
            //Phone
            if (isEmpty(address.phone)) {
                return false
                }

            return true
        }

    /**
     * -1 is the only value treated as unset, so 0 and any other number pass.
     */
    val isOrderPaymentCompleted: Boolean
        get() = paymentMethod != -1 //Any payment needs to be selected, any payment is valid

    /**
     * Only the CASH id gives "placeorder"; every other value, including the unset -1, gives
     * "reserveorder".
     */
    val orderType: String
        get() = if (paymentMethod == PaymentMethodType.CASH.id) "placeorder" else "reserveorder"

    fun isEmpty(attribute: String?): Boolean = attribute == null || attribute == ""

    @Deprecated("use address.postcode")
    val postalcode: String?
        get() = address.postcode

    @Deprecated("use address.locationName")
    val city: String?
        get() = address.locationName

    @Deprecated("use address.locationId")
    val deliveryAreaId: String?
        get() = address.locationId

    fun getExtraAddress(countryCode: String): String = address.getExtraAddressJSON(countryCode)

}
