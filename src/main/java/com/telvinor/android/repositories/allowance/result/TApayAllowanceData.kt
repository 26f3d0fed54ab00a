/*
 * Simple XML binding for an overview response, extending RequestResult. Each inline item carries a
 * cardId and an allowances block, where the daily and monthly balance and limit sit in nested
 * elements. Every element is optional, and strict=false ignores unknown ones, so absent values
 * stay null for the mapper to check.
 */
package com.telvinor.android.repositories.allowance.result

import com.telvinor.android.repositories.shared.request.result.RequestResult
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Path
import org.simpleframework.xml.Root

@Root(name = "overview", strict = false)
class TApayAllowanceData : RequestResult() {

    /**
     * With inline=true, repeated item children are read directly, with no wrapper list element.
     */
    @field:ElementList(entry = "item", inline = true, required = false)
    var items: List<AllowanceDataItem>? = null


    @Root(name = "item", strict = false)
    class AllowanceDataItem {

        @field:Element(name = "cardId", required = false)
        var cardId: String? = null

        @field:Element(name = "allowances", required = false)
        var allowances: Allowances? = null

        @Root(name = "allowances", strict = false)
        class Allowances {

            @field:Element(name = "balance", required = false)
            @Path(value = "daily")
            var dailyBalance: String? = null

            @field:Element(name = "limit", required = false)
            @Path(value = "daily")
            var dailyLimit: String? = null

            @field:Element(name = "balance", required = false)
            @Path(value = "monthly")
            var monthlyBalance: String? = null

            @field:Element(name = "limit", required = false)
            @Path(value = "monthly")
            var monthlyLimit: String? = null
        }
    }
}
