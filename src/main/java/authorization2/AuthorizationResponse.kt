/*
 * Holds the JSON reply to an authorization request, which Gson fills through the SerializedName
 * keys; only challengeHtml may be null.
 */
package authorization2

import com.google.gson.annotations.SerializedName

data class AuthorizationResponse(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("expires_in")
    val expiresIn: Long,
    @SerializedName("token_type")
    val tokenType: String,
    @SerializedName("refresh_token")
    val refreshToken: String,
    @SerializedName("ChallengeHtml")
    val challengeHtml: String?
)
