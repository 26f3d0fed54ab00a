package com.telvinor.android.repositories.additivesallergens

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * One "allergens" entry of the product information reply; only its code is read.
 */
@Root(name = "allergens", strict = false)
class Allergens {
    @field:Element(name = "code", required = false)
    var code: String? = null
}
