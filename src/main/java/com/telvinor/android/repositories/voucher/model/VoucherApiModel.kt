package com.telvinor.android.repositories.voucher.model

import com.telvinor.android.repositories.shared.request.result.RequestResult
import java.math.BigDecimal
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * The "checkvoucher" reply, every element as sent; dates are "dd-MM-yyyy HH:mm:ss" and the type is
 * 1 for a credit voucher, 2 for a discount voucher.
 */
@Root(name = "vo", strict = false)
class VoucherApiModel : RequestResult() {

    @field:Element(name = "vid", required = false)
    var code: String? = null

    @field:Element(name = "vtp", required = false)
    var type: Int? = null

    @field:Element(name = "vnm", required = false)
    var name: String? = null

    @field:Element(name = "vdn", required = false)
    var description: String? = null

    @field:Element(name = "vsd", required = false)
    var startTime: String? = null

    @field:Element(name = "ved", required = false)
    var endTime: String? = null

    @field:Element(name = "vda", required = false)
    var amount: BigDecimal? = null

    @field:Element(name = "vdp", required = false)
    var percentage: BigDecimal? = null

    @field:Element(name = "vma", required = false)
    var minimumOrderValue: BigDecimal? = null

    @field:Element(name = "vcr", required = false)
    var currentCredit: BigDecimal? = null

    @field:Element(name = "vca", required = false)
    var initialCredit: BigDecimal? = null
}
