package com.telvinor.android.repositories.orderdetails.result

import com.telvinor.android.repositories.orderdetails.model.OrderDetailsProductAddition
import java.math.BigDecimal
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(strict = false, name = "sd")
class OrderDetailsAdditionResult {

    @field:Element(required = false, name = "id")
    var id: String? = null

    @field:Element(required = false, name = "nm")
    var name: String? = null

    @field:Element(required = false, name = "pc")
    var price: BigDecimal? = null

    /**
     * Returns null when id, name or price is missing.
     */
    fun resolve(): OrderDetailsProductAddition? {
        return OrderDetailsProductAddition(id ?: return null, name ?: return null, price ?: return null)
    }
}
