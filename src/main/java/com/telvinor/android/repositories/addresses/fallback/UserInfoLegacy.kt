/*
 * Maps the legacy user info XML response onto mutable classes through Simple XML field
 * annotations. The root holds the user's name, an inline list of addresses and an inline list of
 * allowances. Every element is optional, and strict = false lets unknown elements through. Absent
 * tags therefore keep the initialised defaults: empty strings, empty lists, a zero amount and an
 * availability flag of 1.
 */
package com.telvinor.android.repositories.addresses.fallback

import com.telvinor.android.repositories.shared.request.result.RequestResult
import java.math.BigDecimal
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * XML mapping of the legacy user info response, including the user's addresses
 * and Takeaway Pay allowances.
 */
@Root(name = "cs", strict = false)
class UserInfoLegacy : RequestResult() {

    /**
     * Inline means each ad element sits directly under cs with no wrapping list element, and with
     * none present the list stays the empty default.
     */
    @field:ElementList(name = "ad", required = false, inline = true)
    var addresses: List<UserAddressLegacy> = ArrayList()

    @field:ElementList(name = "tp", required = false, inline = true)
    var takeawayPayAllowance: List<TakeawayPayAllowanceLegacy> = ArrayList()

    @field:Element(name = "fn", required = false)
    var firstName = ""

    @field:Element(name = "ln", required = false)
    var lastName = ""

    @Root(name = "ad", strict = false)
    class UserAddressLegacy {
        @field:Element(name = "id", required = false)
        var id = ""

        @field:Element(name = "pc", required = false)
        var postcode = ""

        @field:Element(name = "st", required = false)
        var street = ""

        @field:Element(name = "hn", required = false)
        var houseNumber = ""

        @field:Element(name = "bg", required = false)
        var deliveryAreaId = ""

        @field:Element(name = "bn", required = false)
        var deliveryAreaName = ""

        @field:Element(name = "tn", required = false)
        var city = ""

        @field:Element(name = "nr", required = false)
        var phoneNumber = ""

        /**
         * Defaults to an empty ExtraInfo, so callers get blank strings rather than null when the
         * ei element is missing.
         */
        @field:Element(name = "ei", required = false)
        var extraInfo = ExtraInfo()

        @Root(name = "ei", strict = false)
        class ExtraInfo {

            @field:Element(name = "companyname", required = false)
            var company = ""

            @field:Element(name = "flatnumber", required = false)
            var flatNumber = ""

            @field:Element(name = "apartmentname", required = false)
            var apartmentName = ""

            @field:Element(name = "accesscode", required = false)
            var accessCode = ""

            @field:Element(name = "entrance", required = false)
            var entrance = ""

            @field:Element(name = "stock", required = false)
            var stock = ""

            @field:Element(name = "door", required = false)
            var door = ""

            @field:Element(name = "floor", required = false)
            var floor = ""

            @field:Element(name = "intercom", required = false)
            var intercom = ""
        }
    }

    @Root(name = "tp", strict = false)
    class TakeawayPayAllowanceLegacy {
        @field:Element(name = "ca", required = false)
        var id = ""

        /**
         * Parsed as BigDecimal, and a missing al element keeps zero.
         */
        @field:Element(name = "al", required = false)
        var amount: BigDecimal = BigDecimal.ZERO

        /**
         * Raw integer flag from ia; a missing element keeps 1, so the allowance counts as
         * available by default.
         */
        @field:Element(name = "ia", required = false)
        private var _isAvailable = 1

        /**
         * True only for the value 1, so for example 0 or 2 both give false.
         */
        val isAvailable: Boolean
            get() = _isAvailable == 1
    }
}
