/*
 * Describes the legacy address response for the Simple XML framework: a root "cs" element holding
 * customer names and repeated "ad" address entries, each with an optional nested "ei" block of
 * extra details. Every element is optional, and strict = false lets unknown elements pass, so
 * missing data leaves the empty-string defaults in place. UserAddressConverter reads the addresses
 * and their extra info from this tree to build UserAddress objects.
 */
package com.telvinor.android.repositories.addresses.fallback

import com.telvinor.android.repositories.cleanup.model.requestresult.RequestResult
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "cs", strict = false)
class UserAddressLegacy : RequestResult() {
    /**
     * With inline = true the "ad" elements sit directly under "cs", with no wrapping list element.
     */
    @field:ElementList(name = "ad", required = false, inline = true)
    var addresses: MutableList<Address> = mutableListOf()

    @field:Element(name = "fn", required = false)
    var firstName: String = ""

    @field:Element(name = "ln", required = false)
    var lastName: String = ""

    @Root(name = "ad", strict = false)
    class Address {
        @field:Element(name = "id", required = false)
        var id: String = ""

        /**
         * The converter copies this postcode into UserAddress.id, not into a postcode field.
         */
        @field:Element(name = "pc", required = false)
        var postcode: String = ""

        @field:Element(name = "st", required = false)
        var street: String = ""

        @field:Element(name = "hn", required = false)
        var houseNumber: String = ""

        @field:Element(name = "tn", required = false)
        var city: String = ""

        @field:Element(name = "nr", required = false)
        var phoneNumber: String = ""

        @field:Element(name = "vc", required = false)
        var vietnamCity: String = ""

        @field:Element(name = "vd", required = false)
        var vietnamDistrictSimplified: String = ""

        @field:Element(name = "vi", required = false)
        var vietnamDistrict: String = ""

        @field:Element(name = "va", required = false)
        var vietnamId: String = ""

        /**
         * The non-null default lets the converter read extraInfo fields even when a parsed entry
         * has no "ei" element.
         */
        @field:Element(name = "ei", required = false)
        var extraInfo: ExtraInfo = ExtraInfo()

        @Root(name = "ei", strict = false)
        class ExtraInfo {
            @field:Element(name = "companyname", required = false)
            var company: String = ""

            @field:Element(name = "flatnumber", required = false)
            var flatNumber: String = ""

            @field:Element(name = "accesscode", required = false)
            var accessCode: String = ""

            @field:Element(name = "entrance", required = false)
            var entrance: String = ""

            // Both stock and floor map onto UserAddress.floor, and the converter lets a non-empty
            // floor take precedence over stock.
            @field:Element(name = "stock", required = false)
            var stock: String = ""

            @field:Element(name = "door", required = false)
            var door: String = ""

            @field:Element(name = "residencetype", required = false)
            var residencetype: String = ""

            @field:Element(name = "apartmentname", required = false)
            var apartmentName: String = ""

            @field:Element(name = "buildingname", required = false)
            var buildingName: String = ""

            @field:Element(name = "hotelname", required = false)
            var hotelName: String = ""

            @field:Element(name = "compoundname", required = false)
            var compoundName: String = ""

            @field:Element(name = "floor", required = false)
            var floor: String = ""

            @field:Element(name = "roomnumber", required = false)
            var roomNumber: String = ""

            // Read from the element "addressatcompound", whose name differs from the property, and
            // copied to UserAddress.compoundAddress.
            @field:Element(name = "addressatcompound", required = false)
            var compoundAddress: String = ""

            @field:Element(name = "ward", required = false)
            var ward: String = ""
        }
    }
}
