package telrilix

import com.google.gson.annotations.SerializedName

/** The token endpoint's answer to a client-credentials request. */
data class ClientTokenResponse(
    @SerializedName("access_token") val accessToken: String?,
    @SerializedName("expires_in") val expiresIn: Long?,
    @SerializedName("token_type") val tokenType: String?,
)
