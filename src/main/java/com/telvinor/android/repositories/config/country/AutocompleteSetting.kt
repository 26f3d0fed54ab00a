package com.telvinor.android.repositories.config.country

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * One autocomplete service of a country as the config reply gives it: its id ("sid"), API key
 * ("ak"), URL ("ul") and whether the "powered by" notice must show ("pb", 0 or 1).
 */
@Root(strict = false)
class AutocompleteSetting {
    @field:Element(name = "sid", required = false)
    var id: Int = 0

    @field:Element(name = "ak", required = false)
    var key: String? = null

    @field:Element(name = "ul", required = false)
    var url: String? = null

    @field:Element(name = "pb", required = false)
    private var poweredBy: Int = 0

    var isPoweredBy: Boolean
        get() = poweredBy != 0
        set(value) {
            poweredBy = if (value) 1 else 0
        }
}
