/*
 * Maps the bk children of a bs XML element to a list of Bank objects.
 */
package com.telvinor.android.repositories.cleanup.model.requestresult

import com.telvinor.android.repositories.order.model.Bank
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "bs", strict = false)
class BanksResult : RequestResult() {
    /**
     * Because the list is inline, bk entries sit directly under bs with no wrapper element.
     */
    @field:ElementList(entry = "bk", inline = true)
    var banks: List<Bank> = ArrayList()
}
