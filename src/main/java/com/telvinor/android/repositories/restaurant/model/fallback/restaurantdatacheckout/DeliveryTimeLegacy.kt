package com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout

import com.telvinor.android.repositories.menu.model.fallback.TimeWindowLegacy
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * A restaurant's delivery or pickup times (or their exceptions): one entry a day.
 */
@Root(strict = false)
class DeliveryTimeLegacy {
    @field:ElementList(entry = "dr", inline = true, required = false)
    var timeWindows: List<TimeWindowLegacy>? = null
}
