package com.telvinor.android.repositories.menu.model.fallback

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * One day's opening windows as the XML web service sends them ("dr"): the day (a week-day number or, for
 * exceptions, a yyyy-MM-dd date) and its windows, each from a start to an end time (HH:mm:ss).
 */
@Root(name = "dr", strict = false)
class TimeWindowLegacy {
    @field:Element(name = "dy", required = false)
    var operatingDate: String? = null

    @field:ElementList(name = "ws", entry = "tw", required = false)
    var windows: List<TimeHolder>? = null

    @Root(name = "tw", strict = false)
    class TimeHolder {
        @field:Element(name = "st", required = false)
        var startTime: String? = null

        @field:Element(name = "et", required = false)
        var endTime: String? = null
    }
}
