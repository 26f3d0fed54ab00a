/*
 * Maps a product element of the fallback XML menu with Simple XML and derives flat id lists and an
 * order mode from it. Every element is optional, and strict=false lets unknown elements pass, so
 * any field can stay null. Sizes nest further products of this same class.
 */
package com.telvinor.android.repositories.menu.model.fallback

import com.telvinor.android.domain.ordermode.OrderMode

import java.math.BigDecimal
import java.util.ArrayList

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "pr", strict = false)
class ProductLegacy {

    @field:Element(name = "id", required = false)
    var id: String? = null

    @field:Element(name = "nm", required = false)
    var name: String? = null

    @field:Element(name = "ds", required = false)
    var description: String? = null

    @field:Element(name = "tc", required = false)
    var pickupPrice: BigDecimal? = null

    @field:Element(name = "pc", required = false)
    var deliveryPrice: BigDecimal? = null

    @field:Element(name = "ah", required = false)
    var orderMethod: Int? = null

    /**
     * Each size is itself a product under the entry name pr, so a size carries its own id and
     * prices.
     */
    @field:ElementList(name = "sz", entry = "pr", required = false)
    var sizes: ArrayList<ProductLegacy>? = null

    @field:ElementList(name = "ss", entry = "sz", required = false)
    var additionGroups: ArrayList<AdditionGroupLegacy>? = null

    @field:Element(name = "pu", required = false)
    var imagePath: String? = null

    @field:Element(name = "fai", required = false)
    var foodInformation: FoodInformationLegacy? = null

    @field:Element(name = "xfm", required = false)
    var xfm: Int? = null

    /**
     * Returns the product's own id first, then each size id in list order, skipping null ids; id A
     * with sizes B and C gives [A, B, C], and no ids give an empty list.
     */
    fun getProductSizeIds(): ArrayList<String> {
        val productIds = ArrayList<String>()
        id?.let { productIds.add(it) }

        sizes?.forEach { size ->
            size.id?.let { productIds.add(it) }
        }
        return productIds
    }

    fun getAdditionGroupIds(): ArrayList<String> =
        ArrayList<String>().apply {
            additionGroups?.forEach {
                add(it.id)
            }
        }

    /**
     * Codes outside 1 to 3, and a missing value, give null rather than a default mode.
     */
    fun getOrderMode() = when (orderMethod) {
        1 -> OrderMode.DELIVERY
        2 -> OrderMode.DELIVERY_AND_PICKUP
        3 -> OrderMode.PICKUP
        else -> null
    }
}
