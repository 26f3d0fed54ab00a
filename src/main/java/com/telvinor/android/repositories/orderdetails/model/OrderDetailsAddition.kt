/*
 * Maps one addition from an XML element named sd; any missing child keeps its default, an empty
 * string or a zero price.
 */
package com.telvinor.android.repositories.orderdetails.model

import java.math.BigDecimal

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "sd", strict=false)
class OrderDetailsAddition {
    @field:Element(name = "id", required = false)
    var id = ""

    @field:Element(name = "nm", required = false)
    var name = ""

    @field:Element(name = "pc", required = false)
    var price: BigDecimal = BigDecimal.ZERO

}
