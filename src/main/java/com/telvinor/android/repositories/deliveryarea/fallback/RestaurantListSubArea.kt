package com.telvinor.android.repositories.deliveryarea.fallback

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * One part of a delivery area that is split (the user picks one): its id and name, the area it is part
 * of and the delivery area it is searched by.
 */
data class RestaurantListSubArea(
    val id: String,
    val name: String,
    val parentAreaId: String,
    val deliveryAreaId: String = id,
)

/** The names, for a picker. */
val List<RestaurantListSubArea>.names: List<String>
    get() = map { it.name }

@Root(name = "sa", strict = false)
class RestaurantListSubAreaResponse {
    @field:Element(name = "id", required = false)
    var id: String? = null

    @field:Element(name = "nm", required = false)
    var name: String? = null
}

/** The sub areas of the area searched; those without an id or a name are left out. */
fun List<RestaurantListSubAreaResponse>.resolve(parentAreaId: String): List<RestaurantListSubArea> =
    mapNotNull { area ->
        val id = area.id ?: return@mapNotNull null
        RestaurantListSubArea(id, area.name ?: return@mapNotNull null, parentAreaId)
    }
