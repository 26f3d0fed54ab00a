/*
 * Reads street, city and postcode from XML element "cp" (children "ps", "pt", "ptd"). Each child
 * is optional, so a missing one keeps its empty-string default.
 */
package com.telvinor.android.repositories.deliveryarea.fallback

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "cp", strict = false)
class SearchedLocation {
    @field:Element(name = "ps", required = false)
    var street: String = ""

    @field:Element(name = "pt", required = false)
    var city: String = ""

    @field:Element(name = "ptd", required = false)
    var postcode: String = ""
}
