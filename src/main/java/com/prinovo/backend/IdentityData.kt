/*
 * Holds identity fields that sendIDVerification can attach to its request, with a parser that
 * fills some of them from a JSON string.
 */
package com.prinovo.backend

import org.json.JSONObject

/**
 * Every field is nullable but starts as an empty string, so a field that is neither passed nor
 * parsed ends up empty, not null.
 */
class IdentityData(
    var countryIso3: String? = "",
    var dateOfBirth: String? = "",
    var dateOfExpiry: String? = "",
    var dateOfIssue: String? = "",
    var documentNumber: String? = "",
    var email: String? = "",
    var firstName: String? = "",
    var firstName2: String? = "",
    var fullName: String? = "",
    var fullName2: String? = "",
    var gender: String? = "",
    var ipAddress: String? = "",
    var lastName: String? = "",
    var lastName2: String? = "",
    var middleNames: String? = "",
    var nationalityIso3: String? = "",
    var personalNumber: String? = "",
    var phoneNumber: String? = "",
    var profile: String? = "",
    var residentialAddress: String? = "",
    var userName: String? = ""
) {
    companion object {
        /**
         * Text that cannot be parsed falls back to an empty object instead of throwing, so every
         * parsed field becomes an empty string through optString. Only ten fields are read. The
         * key "country" fills countryIso3 and "address" fills residentialAddress; for example,
         * {"country":"DEU"} sets only countryIso3.
         */
        fun fromJson(jsonString: String): IdentityData {
            val jsonObject = try {
                JSONObject(jsonString)
            } catch (e: Exception) { JSONObject() }
            return IdentityData(
                countryIso3 = jsonObject.optString("country"),
                dateOfBirth = jsonObject.optString("dateOfBirth"),
                dateOfExpiry = jsonObject.optString("dateOfExpiry"),
                dateOfIssue = jsonObject.optString("dateOfIssue"),
                firstName = jsonObject.optString("firstName"),
                fullName = jsonObject.optString("fullName"),
                lastName = jsonObject.optString("lastName"),
                residentialAddress = jsonObject.optString("address"),
                personalNumber = jsonObject.optString("personalNumber"),
                documentNumber = jsonObject.optString("documentNumber")
            )
        }
    }
}
