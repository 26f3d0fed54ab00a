/*
 * Maps a Simple XML tip element (am, ex) onto nullable fields, then converts them into an
 * OrderDetailsTippingStatus domain object.
 */
package com.telvinor.android.repositories.orderdetails.result

import com.telvinor.android.repositories.orderdetails.model.OrderDetailsTippingStatus
import java.math.BigDecimal
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "tip", strict = false)
class OrderDetailsTippingStatusResult {

    @field:Element(name = "am", required = false)
    var amount: BigDecimal? = null

    @field:Element(name = "ex", required = false)
    var expired: Int? = null

    fun resolve(): OrderDetailsTippingStatus? {
        // A missing field throws at !! and yields null; expired is true only for 1.
        return try {
            OrderDetailsTippingStatus(
                amount = amount!!,
                expired = expired!! == 1
            )
        } catch (e: Throwable) {
            null
        }
    }
}
