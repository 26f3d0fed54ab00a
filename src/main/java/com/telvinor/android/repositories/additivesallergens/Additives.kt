package com.telvinor.android.repositories.additivesallergens

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * One "additives" entry of the product information reply; only its code is read.
 */
@Root(name = "additives", strict = false)
class Additives {
    @field:Element(name = "code", required = false)
    var code: String? = null
}
