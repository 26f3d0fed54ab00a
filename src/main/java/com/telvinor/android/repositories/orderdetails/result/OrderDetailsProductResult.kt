/*
 * Maps a lenient XML "pr" element, where every child is optional, into an OrderDetailsProduct. The
 * resolve method runs after parsing and turns missing required data into null instead of an
 * exception.
 */
package com.telvinor.android.repositories.orderdetails.result

import com.telvinor.android.repositories.orderdetails.model.OrderDetailsProduct
import com.telvinor.android.repositories.orderdetails.model.OrderDetailsProductAddition
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root
import java.math.BigDecimal

@Root(strict = false, name = "pr")
class OrderDetailsProductResult {

    @field:Element(required = false, name = "id")
    var id: String? = null

    @field:Element(required = false, name = "nm")
    var productName: String? = null

    @field:Element(required = false, name = "pc")
    var price: BigDecimal? = null

    @field:Element(required = false, name = "rmk")
    var remark: String? = null

    @field:ElementList(required = false, inline = true, name = "sd")
    var additions: List<OrderDetailsAdditionResult>? = null

    /**
     * Id, name and price are required, and a missing one makes the result null. The remark may
     * stay null, a missing addition list becomes empty, and additions whose own resolve yields
     * null are dropped.
     */
    fun resolve(): OrderDetailsProduct? = try {
        OrderDetailsProduct(
            id!!,
            productName!!,
            price!!,
            remark,
            additions?.mapNotNull<OrderDetailsAdditionResult, OrderDetailsProductAddition> { it.resolve() } ?: emptyList()
        )
    } catch (e: Throwable) {
        null
    }
}
