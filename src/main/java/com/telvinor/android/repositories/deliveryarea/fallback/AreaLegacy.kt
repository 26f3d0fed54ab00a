/*
 * Holds an area read from XML element "bi", with its id from child "pc" and its name from "da";
 * both children are required.
 */
package com.telvinor.android.repositories.deliveryarea.fallback

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "bi", strict = false)
open class AreaLegacy {
    @field:Element(name = "pc")
    var id: String = ""
    @field:Element(name = "da")
    var name: String = ""
}
