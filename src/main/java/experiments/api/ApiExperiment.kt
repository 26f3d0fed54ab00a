/*
 * Gson maps one backend experiment onto this class, with a generic variant payload; the nullable
 * fields are optional and the validator never checks them.
 */
package experiments.api

import com.google.gson.annotations.SerializedName

data class ApiExperiment<T>(
    @SerializedName("Name") val name: String,
    @SerializedName("Variant") val variant: T?,
    @SerializedName("UseBackendHttpHeaders") val useBackendHttpHeaders: Boolean,
    @SerializedName("AssociatedTicket") val associatedTicket: String?,
    @SerializedName("Version") val version: Int?,
    @SerializedName("IsTrackingDisabled") val isTrackingDisabled: Boolean?,
)
