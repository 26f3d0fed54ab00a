/*
 * Describes one extra address detail as a type/value pair, and both stay null until assigned. The
 * companion lists the string keys that type can take, plus the RESIDENCE_ strings used as values
 * when type is residencetype. Nothing here enforces either set, so any string is accepted.
 */
package com.telvinor.android.repositories.deliveryarea.fallback

class ExtraAddressInfo {
    var type: String? = null
    var value: String? = null

    companion object {
        val FLATNUMBER_TYPE = "flatnumber"
        val HOUSENAME_TYPE = "housename"
        val ENTRANCE_TYPE = "entrance"
        val FLOOR_TYPE = "floor"
        val DOOR_TYPE = "door"
        val ACCESSCODE_TYPE = "accesscode"
        val INTERCOM_TYPE = "intercom"
        val RESIDENCE_TYPE = "residencetype"

        val APARTMENTNAME_TYPE = "apartmentname"
        val BUILDINGNAME_TYPE = "buildingname"
        val HOTELNAME_TYPE = "hotelname"
        val COMPOUDNAME_TYPE = "compoundname"
        val ROOMNAMETYPE = "roomnumber"
        val ADDRESSATCOMPOUND_TYPE = "addressatcompound"

        val WARD_TYPE = "ward"

        val ROOM_TYPE = "room"
        val MATCHEDCITY_TYPE = "matchedcity"
        val MATCHEDSTREET_TYPE = "matchedstreet"

        //value of RESIDENCE_TYPE
        val RESIDENCE_HOUSE = "house"
        val RESIDENCE_APARTMENT = "apartment"
        val RESIDENCE_HOTEL = "hotel"
        val RESIDENCE_OFFICE = "office"
        val RESIDENCE_COMPOUND = "compound"
    }
}
