package com.telvinor.android.repositories.orderdetails.result

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/** The customer's address in an order details reply ("ud"). */
@Root(strict = false, name = "ud")
class OrderDetailsCustomerInfoResult {

    @field:Element(required = false, name = "st")
    var streetName: String? = null

    @field:Element(required = false, name = "hn")
    var houseNumber: String? = null

    @field:Element(required = false, name = "pc")
    var postcode: String? = null

    @field:Element(required = false, name = "tn")
    var city: String? = null
}
