/*
 * Builds the JSON body for a form submission from optional fields.
 */
package app.campaigns

import org.json.JSONObject

internal class FormSubmission(
    private val appId: String? = null,
    private val formVersion: Int? = null,
    private val data: JSONObject? = null,
    private val metadata: JSONObject? = null,
    private val complete: Boolean? = null,
    private val context: JSONObject? = null,
) {
    /**
     * With org.json, putting a null value removes that key, so unset fields are left out of the
     * result. For example, setting only appId gives {"app_id": ...}.
     */
    fun toJson(): JSONObject {
        return JSONObject().apply {
            put("app_id", appId)
            put("form_version", formVersion)
            put("data", data)
            put("metadata", metadata)
            put("complete", complete)
            put("context", context)
        }
    }
}
