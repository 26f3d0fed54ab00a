/*
 * Maps a non-strict "kk" XML element into a discount, with Simple XML writing straight into the
 * fields. Fields left out of the XML keep their defaults: -1 for type and weekday, zero for the
 * amounts. Derived properties split the product id list into groups, map orderModeInt to an
 * OrderMode and choose a calculation type from whichever of price, percentage and amount is
 * non-zero.
 */
package com.telvinor.android.repositories.menu.model.fallback

import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.menu.model.discounts.DiscountAbstract

import java.math.BigDecimal

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "kk", strict = false)
class DiscountLegacy {
    @field:Element(required = false, name = "nm")
    var name: String = ""

    @field:Element(required = false, name = "ds")
    var description: String = ""

    @field:Element(required = false, name = "tp")
    var type: Int = -1

    @field:Element(required = false, name = "do")
    var minimumAmount: BigDecimal = BigDecimal.ZERO

    @field:Element(required = false, name = "pr")
    var price: BigDecimal = BigDecimal(0)

    @field:Element(required = false, name = "da")
    var amount: BigDecimal = BigDecimal(0)

    @field:Element(required = false, name = "dp")
    var percentage: BigDecimal = BigDecimal(0)

    @field:Element(required = false, name = "wd")
    var weekday: Int = -1

    @field:Element(required = false, name = "is")
    var calculateAdditions: Int = 0

    @field:Element(required = false, name = "en")
    var repeat: Int = 0

    @field:Element(required = false, name = "dn")
    var productNumber: Int = 0

    @field:ElementList(required = false, name = "kg", entry = "ki")
    var productIds: ArrayList<String>? = null

    @field:Element(required = false, name = "ddm")
    var orderModeInt: Int = 0

    /**
     * Recomputed on every read and never null, even when productIds is null.
     */
    val productIdGroups: ArrayList<ArrayList<String>>?
        get() = hackProductIdGroups()

    /**
     * If productIds is null, productIdGroups is empty and adds no product ids to this text.
     */
    val id: String
        get() = name + type + weekday + amount + productIdGroups?.flatten()?.joinToString(separator = "") + orderModeInt


    /**
     * Blank or null entries act as group separators, and empty groups are dropped. For example,
     * ["", "a", "b", "", "", "c"] gives [["a", "b"], ["c"]].
     */
    fun hackProductIdGroups(): ArrayList<ArrayList<String>> {
        var productIds = ArrayList<String>()
        val productIdHackingIsGroups = ArrayList<ArrayList<String>>()
        // Gives no groups if the kg list was absent from the XML.
        this.productIds?.forEach {
            if (it.isNullOrBlank()) {
                if (productIds.isNotEmpty()) {
                    productIdHackingIsGroups.add(productIds)
                }
                // A new list is started rather than cleared, because the list just finished is
                // already stored in the result.
                productIds = ArrayList()
            } else {
                productIds.add(it)
            }
        }
        if (productIds.isNotEmpty()) {
            productIdHackingIsGroups.add(productIds)
        }
        return productIdHackingIsGroups
    }

    /**
     * The default of 0, or any value outside 1 to 3, gives null.
     */
    val orderMode: OrderMode?
        get() = when (orderModeInt) {
            1 -> OrderMode.DELIVERY
            2 -> OrderMode.DELIVERY_AND_PICKUP
            3 -> OrderMode.PICKUP
            else -> null
        }

    /**
     * Checked in order price, percentage, amount, so the first non-zero value wins. With price 0,
     * percentage 10 and amount 5, the result is PERCENTAGE. compareTo ignores scale, so 0.00
     * counts as zero.
     */
    val calculationType: DiscountAbstract.CalculationType?
        get() = when {
            price.compareTo(BigDecimal(0)) != 0 -> DiscountAbstract.CalculationType.SPECIAL_PRICE
            percentage.compareTo(BigDecimal(0)) != 0 -> DiscountAbstract.CalculationType.PERCENTAGE
            amount.compareTo(BigDecimal(0)) != 0 -> DiscountAbstract.CalculationType.AMOUNT
            else -> null
        }

}
