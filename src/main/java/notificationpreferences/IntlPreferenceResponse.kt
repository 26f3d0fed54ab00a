/*
 * Gson model of the international notification preferences. It is split into a transactional
 * section and a marketing section, read from the keys of the same names.
 */
package notificationpreferences

import com.google.gson.annotations.SerializedName

data class IntlPreferenceResponse(
    @SerializedName("transactional") private val transactional: Transactional,
    @SerializedName("marketing") private val marketing: Marketing

) {
    override fun toString(): String {
        return "IntlPreferenceResponse(transactional=$transactional, marketing=$marketing)"
    }
}
