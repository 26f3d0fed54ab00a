/*
 * Error body with a numeric code and description, read by Gson from capitalized keys.
 */
package authorization2

import com.google.gson.annotations.SerializedName

data class SocialProviderMissingClaimError(
    @SerializedName("Code")
    val code: Int,
    @SerializedName("Description")
    val description: String
)
