/*
 * Maps an XML bk element to a bank's id, name and mobile-website flag; strict = false ignores
 * unmapped child elements.
 */
package com.telvinor.android.repositories.order.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "bk", strict = false)
class Bank {
    @field:Element(name = "ii")
    var id: String? = null
    @field:Element(name = "in")
    var name: String? = null
    @field:Element(name = "mw")
    var hasMobileWebsite: Boolean = false
}
