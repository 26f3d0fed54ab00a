/*
 * Gson model whose capitalised "Preferences" key holds an untyped list. Gson decodes each element
 * into plain maps, lists, strings, numbers or booleans.
 */
package notificationpreferences

import com.google.gson.annotations.SerializedName

data class UkPreferenceResponse(
    @SerializedName("Preferences") private val preferences: List<Any>
) {
    override fun toString(): String = "UkPreferenceResponse(preferences=$preferences)"

    private companion object
}
