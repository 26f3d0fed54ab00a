/*
 * Holds one delivery address for an order, filled either property by property through the empty
 * constructor or in one go from flat user details, along with a list of typed extra entries.
 * getExtraAddressJSON turns those extra entries into a hand-built JSON object string whose keys
 * depend on the country code. It reads each value through getExtraAddressInfo. Only the entry
 * types a country uses are read, so entries of other types are left out for that country.
 */
package com.telvinor.android.repositories.order.model

import com.telvinor.android.repositories.cleanup.general.requests.Tools
import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.repositories.deliveryarea.fallback.ExtraAddressInfo
import com.telvinor.android.repositories.deliveryarea.fallback.ExtraAddressInfo.Companion.ACCESSCODE_TYPE
import com.telvinor.android.repositories.deliveryarea.fallback.ExtraAddressInfo.Companion.ADDRESSATCOMPOUND_TYPE
import com.telvinor.android.repositories.deliveryarea.fallback.ExtraAddressInfo.Companion.APARTMENTNAME_TYPE
import com.telvinor.android.repositories.deliveryarea.fallback.ExtraAddressInfo.Companion.BUILDINGNAME_TYPE
import com.telvinor.android.repositories.deliveryarea.fallback.ExtraAddressInfo.Companion.COMPOUDNAME_TYPE
import com.telvinor.android.repositories.deliveryarea.fallback.ExtraAddressInfo.Companion.DOOR_TYPE
import com.telvinor.android.repositories.deliveryarea.fallback.ExtraAddressInfo.Companion.ENTRANCE_TYPE
import com.telvinor.android.repositories.deliveryarea.fallback.ExtraAddressInfo.Companion.FLATNUMBER_TYPE
import com.telvinor.android.repositories.deliveryarea.fallback.ExtraAddressInfo.Companion.FLOOR_TYPE
import com.telvinor.android.repositories.deliveryarea.fallback.ExtraAddressInfo.Companion.HOTELNAME_TYPE
import com.telvinor.android.repositories.deliveryarea.fallback.ExtraAddressInfo.Companion.HOUSENAME_TYPE
import com.telvinor.android.repositories.deliveryarea.fallback.ExtraAddressInfo.Companion.INTERCOM_TYPE
import com.telvinor.android.repositories.deliveryarea.fallback.ExtraAddressInfo.Companion.RESIDENCE_APARTMENT
import com.telvinor.android.repositories.deliveryarea.fallback.ExtraAddressInfo.Companion.RESIDENCE_COMPOUND
import com.telvinor.android.repositories.deliveryarea.fallback.ExtraAddressInfo.Companion.RESIDENCE_HOTEL
import com.telvinor.android.repositories.deliveryarea.fallback.ExtraAddressInfo.Companion.RESIDENCE_HOUSE
import com.telvinor.android.repositories.deliveryarea.fallback.ExtraAddressInfo.Companion.RESIDENCE_OFFICE
import com.telvinor.android.repositories.deliveryarea.fallback.ExtraAddressInfo.Companion.RESIDENCE_TYPE
import com.telvinor.android.repositories.deliveryarea.fallback.ExtraAddressInfo.Companion.WARD_TYPE

class OrderAddress {
    /**
     * Non-null text fields start as empty strings rather than null, and type starts at 1 unless a
     * caller sets it.
     */
    var id: String = ""
    var comment: String = ""
    var companyName: String = ""
    var type: Int = 1
    var recipientFullName: String? = null
    var street: String? = null
    var streetIncludingNumber: String? = null
    var streetNumber: String? = null
    var locationName: String? = null
    var locationId: String? = null
    var postcode: String? = null
    var phone: String? = null
    /**
     * Typed extra details such as floor or door. When this is null, every lookup in
     * getExtraAddressInfo yields null and getExtraAddressJSON returns an empty string.
     */
    var extraInfo: ArrayList<ExtraAddressInfo>? = null
    var recipientEmail: String? = null
    var isPrimary: Boolean = false
    var locationReference: String? = null
    var recipientFirstName: String? = null
    var recipientLastName: String? = null

    /**
     * Leaves every property at its declared default, for callers that set properties one by one.
     */
    constructor() {}

    /**
     * The single street string fills both street and streetIncludingNumber, and postcode also
     * becomes locationId. streetNumber, extraInfo and the first and last name parts stay null.
     */
    constructor(username: String, street: String, city: String, postcode: String, userPhone: String, userEmail: String) {
        this.recipientFullName = username
        this.street = street
        this.streetIncludingNumber = street
        this.locationName = city
        this.locationId = postcode
        this.postcode = postcode
        this.phone = userPhone
        this.recipientEmail = userEmail
    }

    /**
     * Returns the country-specific extras as one JSON object. It returns an empty string when the
     * country has no branch here or none of its entries are present. Each present value is escaped
     * with Tools.escapeCharsForJSON and becomes one "key" : "value" pair. Absent values are
     * skipped, so no null or empty placeholder is written.
     */
    fun getExtraAddressJSON(countryCode: String): String {
        val output = StringBuffer()
        val elements = ArrayList<String>()

        // A code equal to none of the four country constants adds no elements, which leads to an
        // empty result.
        if (countryCode == Country.COUNTRYCODE_UK) {
            // united kingdom

            val flatNumber = getExtraAddressInfo(FLATNUMBER_TYPE)
            val houseName = getExtraAddressInfo(HOUSENAME_TYPE)

            if (flatNumber != null)
                elements.add("\"flatnumber\" : \"" + Tools.escapeCharsForJSON(flatNumber) + "\"")

            if (houseName != null)
                elements.add("\"housename\" : \"" + Tools.escapeCharsForJSON(houseName) + "\"")

        } else if (countryCode == Country.COUNTRYCODE_AT) {
            // austria

            val entrance = getExtraAddressInfo(ENTRANCE_TYPE)
            val floor = getExtraAddressInfo(FLOOR_TYPE)
            val door = getExtraAddressInfo(DOOR_TYPE)

            if (entrance != null)
                elements.add("\"entrance\" : \"" + Tools.escapeCharsForJSON(entrance) + "\"")

            // For Austria the floor entry is written under the key stock, not floor.
            if (floor != null)
                elements.add("\"stock\" : \"" + Tools.escapeCharsForJSON(floor) + "\"")

            if (door != null)
                elements.add("\"door\" : \"" + Tools.escapeCharsForJSON(door) + "\"")


        } else if (countryCode == Country.COUNTRYCODE_FR) {
            // french

            val houseName = getExtraAddressInfo(HOUSENAME_TYPE)
            // France reads five entries and writes them in a fixed order: housename, flatnumber,
            // accesscode, intercom, floor.
            val flatNumber = getExtraAddressInfo(FLATNUMBER_TYPE)
            val accessCode = getExtraAddressInfo(ACCESSCODE_TYPE)
            val intercom = getExtraAddressInfo(INTERCOM_TYPE)
            val floor = getExtraAddressInfo(FLOOR_TYPE)

            if (houseName != null)
                elements.add("\"housename\" : \"" + Tools.escapeCharsForJSON(houseName) + "\"")

            if (flatNumber != null)
                elements.add("\"flatnumber\" : \"" + Tools.escapeCharsForJSON(flatNumber) + "\"")

            if (accessCode != null)
                elements.add("\"accesscode\" : \"" + Tools.escapeCharsForJSON(accessCode) + "\"")

            if (intercom != null)
                elements.add("\"intercom\" : \"" + Tools.escapeCharsForJSON(intercom) + "\"")

            if (floor != null)
                elements.add("\"floor\" : \"" + Tools.escapeCharsForJSON(floor) + "\"")

        } else if (countryCode == Country.COUNTRYCODE_VN) {

            // For Vietnam the ward is written whenever it is present. Further fields depend on the
            // residence type, and the FLATNUMBER_TYPE entry is reused and written as roomnumber.
            val ward = getExtraAddressInfo(WARD_TYPE)

            if (ward != null)
                elements.add(" \"ward\" : \"" + Tools.escapeCharsForJSON(ward) + "\"")

            // The stored residence type is compared against five known constants, and an unknown
            // value adds nothing beyond the ward. The constant is written without escaping, and it
            // equals the stored value in each branch that writes it.
            val residenceType = getExtraAddressInfo(RESIDENCE_TYPE)

            // if we have a residencetype
            if (residenceType != null) {

                //   HOUSE
                if (residenceType == RESIDENCE_HOUSE)
                    elements.add("\"residencetype\" : \"" + RESIDENCE_HOUSE + "\"")

                //   APARTMENT
                else if (residenceType == RESIDENCE_APARTMENT) {
                    elements.add("\"residencetype\" : \"" + RESIDENCE_APARTMENT + "\"")

                    val apartmentName = getExtraAddressInfo(APARTMENTNAME_TYPE)
                    val floor = getExtraAddressInfo(FLOOR_TYPE)
                    val roomNumber = getExtraAddressInfo(FLATNUMBER_TYPE)

                    if (apartmentName != null)
                        elements.add("\"apartmentname\" : \"" + Tools.escapeCharsForJSON(apartmentName) + "\"")

                    if (floor != null)
                        elements.add("\"floor\" : \"" + Tools.escapeCharsForJSON(floor) + "\"")

                    if (roomNumber != null)
                        elements.add("\"roomnumber\" : \"" + Tools.escapeCharsForJSON(roomNumber) + "\"")

                    //   HOTEL
                } else if (residenceType == RESIDENCE_HOTEL) {
                    elements.add("\"residencetype\" : \"" + RESIDENCE_HOTEL + "\"")

                    val hotelName = getExtraAddressInfo(HOTELNAME_TYPE)
                    val roomNumber = getExtraAddressInfo(FLATNUMBER_TYPE)

                    if (hotelName != null)
                        elements.add("\"hotelname\" : \"" + Tools.escapeCharsForJSON(hotelName) + "\"")

                    if (roomNumber != null)
                        elements.add("\"roomnumber\" : \"" + Tools.escapeCharsForJSON(roomNumber) + "\"")

                    //   OFFICE
                } else if (residenceType == RESIDENCE_OFFICE) {
                    elements.add("\"residencetype\" : \"" + RESIDENCE_OFFICE + "\"")

                    val buildingName = getExtraAddressInfo(BUILDINGNAME_TYPE)
                    val floor = getExtraAddressInfo(FLOOR_TYPE)
                    val roomNumber = getExtraAddressInfo(FLATNUMBER_TYPE)

                    if (buildingName != null)
                        elements.add("\"buildingname\" : \"" + Tools.escapeCharsForJSON(buildingName) + "\"")

                    if (floor != null)
                        elements.add("\"floor\" : \"" + Tools.escapeCharsForJSON(floor) + "\"")

                    if (roomNumber != null)
                        elements.add("\"roomnumber\" : \"" + Tools.escapeCharsForJSON(roomNumber) + "\"")

                    //   HOUSING COMPOUND
                } else if (residenceType == RESIDENCE_COMPOUND) {
                    elements.add("\"residencetype\" : \"" + RESIDENCE_COMPOUND + "\"")

                    val compoundName = getExtraAddressInfo(COMPOUDNAME_TYPE)
                    val address = getExtraAddressInfo(ADDRESSATCOMPOUND_TYPE)

                    if (compoundName != null)
                        elements.add("\"compoundname\" : \"" + Tools.escapeCharsForJSON(compoundName) + "\"")

                    if (address != null)
                        elements.add("\"addressatcompound\" : \"" + Tools.escapeCharsForJSON(address) + "\"")

                }
            }

        }


        // Joins the pairs with commas and wraps them in braces. For example, Austria with floor 2
        // and door 5 gives {"stock" : "2","door" : "5"}. With no pairs the buffer stays empty, so
        // the method returns an empty string rather than {}.
        if (elements.size > 0) {

            output.append("{")

            val howmany = elements.size
            for (i in 0 until howmany) {

                output.append(elements[i])
                if (i < elements.size - 1)
                    output.append(",")
            }

            output.append("}")
        }

        return output.toString()
    }

    /**
     * Returns the value of the first extra entry whose type equals the given type. It returns null
     * when extraInfo is null or no entry matches.
     */
    private fun getExtraAddressInfo(type: String): String? {

        extraInfo?.let { info ->
            info.filter {
                type == it.type
            }
            .mapNotNull {
                // Because filter and mapNotNull are inline, this return leaves getExtraAddressInfo
                // itself. The first matching entry's value is therefore returned, and any later
                // entries of the same type are ignored.
                return it.value
            }
        }

        // Reached only when no entry matched, which includes the case where extraInfo is null.
        return null
    }
}
