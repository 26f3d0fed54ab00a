/*
 * Parses the loyalty points XML root "ok", in which every element is optional. Integer flags are
 * exposed as booleans.
 */
package com.telvinor.android.repositories.loyaltypoints.model

import com.telvinor.android.repositories.shared.request.result.RequestResult
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "ok", strict = false)
class LoyaltyPointsResult : RequestResult() {

    @field:Element(name = "pts", required = false)
    var points: Int? = null

    @field:Element(name = "url", required = false)
    var url: String? = null

    @field:Element(name = "ext", required = false)
    var external: Int? = null

    @field:Element(name = "unavailable", required = false)
    var unavailable: Int? = null

    /**
     * True only when unavailable is exactly 0, so a missing element (null) counts as not
     * available.
     */
    val available: Boolean
        get() = unavailable == 0

    /**
     * True only when external is exactly 1. A null value or any other number means not external.
     */
    val openExternally: Boolean
        get() = external == 1

    var isFreshCall = false
}
