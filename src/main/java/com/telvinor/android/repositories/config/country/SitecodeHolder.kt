/*
 * Binds an XML sc element's aph and atb children to two integers, ignoring any other children.
 */
package com.telvinor.android.repositories.config.country

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "sc", strict = false)
class SitecodeHolder {

    @field:Element(name = "aph")
    var phone = 0

    @field:Element(name = "atb")
    var tablet = 0
}
