package com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist

import com.telvinor.android.repositories.deliveryarea.fallback.RestaurantListAddressResponse
import com.telvinor.android.repositories.deliveryarea.fallback.RestaurantListSubAreaResponse
import com.telvinor.android.repositories.shared.request.result.RequestResult
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Path
import org.simpleframework.xml.Root

/**
 * The web service's restaurant list (getrestaurants): under "rs" the location searched ("cp"), the
 * restaurants ("rt"), the sub areas to choose from when the area searched is split, and a banner.
 */
@Root(name = "av", strict = false)
class RestaurantListResult : RequestResult() {
    @field:Path("rs")
    @field:Element(name = "cp", required = false)
    var location: RestaurantListAddressResponse? = null

    @field:Path("rs")
    @field:ElementList(entry = "rt", inline = true, required = false)
    var restaurantListItems: List<RestaurantListItemLegacy>? = null

    @field:Path("rs")
    @field:ElementList(name = "sas", entry = "sa", required = false)
    var restaurantListSubAreas: List<RestaurantListSubAreaResponse>? = null

    @field:Path("rs")
    @field:Element(name = "bm", required = false)
    var bannerMessage: RestaurantListBannerMessageResponse? = null
}
