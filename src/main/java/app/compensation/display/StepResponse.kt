/*
 * One flow step, pairing an optional id and a StepType with its Data content.
 */
package app.compensation.display

import com.google.gson.annotations.SerializedName

data class StepResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("type") val type: StepType,
    @SerializedName("data") val data: Data,
)
