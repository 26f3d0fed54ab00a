package com.telvinor.android.repositories.allowanceoverview.result

import com.telvinor.android.repositories.shared.request.result.RequestResult
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * The "takeawaypayallowancesoverview" reply: one entry per allowance card, each with its daily
 * and monthly allowance. Amounts are in cents.
 */
@Root(name = "tpo", strict = false)
class AllowanceDataModel : RequestResult() {

    @field:ElementList(entry = "tp", inline = true, required = false)
    var items: List<Item>? = null

    @Root(name = "tp", strict = false)
    class Item {
        @field:Element(name = "ca", required = false)
        var cardId: String? = null

        @field:Element(name = "als", required = false)
        var allowances: Allowances? = null

        @field:Element(name = "nt", required = false)
        var notification: String? = null
    }

    @Root(name = "als", strict = false)
    class Allowances {
        @field:Element(name = "da", required = false)
        var dailyAllowance: Allowance? = null

        @field:Element(name = "ma", required = false)
        var monthlyAllowance: Allowance? = null
    }

    class Allowance {
        @field:Element(name = "ba", required = false)
        var balance: Int = 0

        @field:Element(name = "li", required = false)
        var limit: Int = 0

        // Only the exact value 1 counts as available.
        @field:Element(name = "ia", required = false)
        private var available: Int = 0

        val isAvailable: Boolean
            get() = available == 1
    }
}
