/*
 * Holds a voucher read from XML by the Simple XML framework, with each field bound to a short
 * element name inside the vo root. The raw type and time values sit in underscored fields, and the
 * type, startTime and endTime getters convert them on every read. Elements that are absent keep
 * their initial defaults.
 */
package com.telvinor.android.repositories.voucher.fallback

import com.telvinor.android.repositories.cleanup.model.requestresult.RequestResult
import com.telvinor.android.repositories.enums.VoucherType
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Voucher DataModel (legacy).
 * This class is model for fallback only.
 */
@Root(name = "vo", strict = false)
internal class VoucherLegacy : RequestResult() {

    @field:Element(name = "vid", required = false)
    var code = ""

    @field:Element(name = "vtp", required = false)
    var _type = 1
    /**
     * The getter always derives the value from _type, so the initial value shown here is never
     * what a read returns.
     */
    var type: VoucherType = VoucherType.CREDIT
        get() = VoucherType.getValue(_type)

    @field:Element(name = "vnm", required = false)
    var name = ""

    @field:Element(name = "vdn", required = false)
    var description = ""

    @field:Element(name = "vsd", required = false)
    var _startTime = ""

    var startTime: Calendar = Calendar.getInstance()
        get() = parseTime(_startTime)

    @field:Element(name = "ved", required = false)
    var _endTime = ""

    var endTime: Calendar = Calendar.getInstance()
        get() = parseTime(_endTime)

    @field:Element(name = "vda", required = false)
    var amount: BigDecimal = BigDecimal.ZERO

    @field:Element(name = "vdp", required = false)
    var percentage: BigDecimal = BigDecimal.ZERO

    @field:Element(name = "vma", required = false)
    var minimumOrderValue: BigDecimal = BigDecimal.ZERO

    @field:Element(name = "vpr", required = false)
    var sizeId = ""

    /**
     * Unlike the other elements, vcr and vca are not marked required = false, so parsing fails if
     * either is absent.
     */
    @field:Element(name = "vcr")
    var currentCredit: BigDecimal = BigDecimal.ZERO

    @field:Element(name = "vca")
    var initialCredit: BigDecimal = BigDecimal.ZERO

    /**
     * The pattern is dd-MM-yyyy HH:mm:ss in the default time zone. An empty or malformed string
     * makes parse throw ParseException, so reading startTime or endTime while its field still
     * holds the empty default throws.
     */
    private fun parseTime(time: String): Calendar {
        val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH)
        val parsedTime: Date = simpleDateFormat.parse(time)
        val calendar: Calendar = Calendar.getInstance()
        calendar.timeInMillis = parsedTime.time
        return calendar
    }
}
