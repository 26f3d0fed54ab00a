/*
 * Assembles backend request bodies: subclasses implement populate to write their data into a
 * BaseRequestFactory, and the helpers here turn identity and personal-detail objects into JSON.
 * toIdentityJson copies each usable IdentityData field into a JSONObject through putIfPresent.
 * toPersonalDataJson instead builds its body as a string, passing the address, first name and last
 * name through escapeJson and appending SessionMetadata.toJson() under the tag key.
 */
package com.prinovo.backend.base

import com.prinovo.backend.IdentityData
import com.prinovo.backend.PersonalDetails
import com.prinovo.sdk.core.SessionMetadata
import java.io.IOException
import org.json.JSONObject

abstract class RequestPayloadBuilder {

    @Throws(IOException::class)
    abstract fun populate(factory: BaseRequestFactory, json: Any)

    /**
     * Only non-blank fields become keys, so the result holds just the fields the caller supplied;
     * with every field blank it is an empty object.
     */
    protected fun toIdentityJson(data: IdentityData): JSONObject {
        val json = JSONObject()
        putIfPresent(json, "countryIso3", data.countryIso3)
        putIfPresent(json, "dateOfBirth", data.dateOfBirth)
        putIfPresent(json, "dateOfExpiry", data.dateOfExpiry)
        putIfPresent(json, "dateOfIssue", data.dateOfIssue)
        putIfPresent(json, "documentNumber", data.documentNumber)
        putIfPresent(json, "email", data.email)
        putIfPresent(json, "firstName", data.firstName)
        putIfPresent(json, "firstName2", data.firstName2)
        putIfPresent(json, "fullName", data.fullName)
        putIfPresent(json, "fullName2", data.fullName2)
        putIfPresent(json, "gender", data.gender)
        putIfPresent(json, "ipAddress", data.ipAddress)
        putIfPresent(json, "lastName", data.lastName)
        putIfPresent(json, "lastName2", data.lastName2)
        putIfPresent(json, "middleNames", data.middleNames)
        putIfPresent(json, "nationalityIso3", data.nationalityIso3)
        putIfPresent(json, "personalNumber", data.personalNumber)
        putIfPresent(json, "phoneNumber", data.phoneNumber)
        putIfPresent(json, "profile", data.profile)
        putIfPresent(json, "residentialAddress", data.residentialAddress)
        putIfPresent(json, "userName", data.userName)
        return json
    }

    /**
     * Apart from the three escaped values, the supplementary document entry and the tag text are
     * fixed in the template, so any edit must keep the braces and quotes balanced by hand.
     */
    fun toPersonalDataJson(details: PersonalDetails): String {
        return "{\"personalDataForDataVerification\":{\"address\":{\"address\":{\"value\":\"${escapeJson(details.address)}\"}" +
                "},\"firstName\":{\"value\":\"${escapeJson(details.firstName)}\"},\"lastName\":{\"value\":\"${escapeJson(details.lastName)}\"" +
                "}},\"supplementaryDocuments\":[{\"documentPages\":[{\"imageUri\":\"supplementaryDocument0_Page0\"" +
                "}],\"supplementaryDocumentPurposes\":1}],\"tag\": '${SessionMetadata.toJson()}'}"
    }

    /**
     * Null, empty and whitespace-only values are all skipped, so a firstName of "  " leaves no
     * firstName key rather than an empty one.
     */
    private fun putIfPresent(json: JSONObject, key: String, value: String?) {
        if (!value.isNullOrBlank()) {
            json.put(key, value)
        }
    }

    // Escapes a value for use inside a JSON string literal (without the surrounding quotes)
    private fun escapeJson(value: Any?): String {
        // Kotlin turns a null value into the text null here. quote wraps its result in double
        // quotes, and the substring drops them: a"b quotes to "a\"b" and returns a\"b.
        val quoted = JSONObject.quote(value.toString())
        return quoted.substring(1, quoted.length - 1)
    }
}
