/*
 * Maps the "rd" restaurant response, adding an optional list of popular dish strings from "pd" and
 * the nested "mc" menu to the checkout data it inherits; each is null when its element is absent.
 */
package com.telvinor.android.repositories.menu.model.fallback

import com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout.RestaurantDataCheckoutLegacy

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "rd", strict = false)
class MenuResultLegacy : RestaurantDataCheckoutLegacy() {

    @field:ElementList(name = "pd", required = false)
    var popularDishes: List<String>? = null

    @field:Element(name = "mc", required = false)
    var menu: MenuLegacy? = null
}
