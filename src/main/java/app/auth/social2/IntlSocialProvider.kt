package app.auth.social2

import com.google.gson.annotations.SerializedName

/**
 * Social login provider settings.
 */
data class IntlSocialProvider(
    @SerializedName("ProviderName")
    val providerName: String,
    @SerializedName("ClientId")
    val clientId: String,
    @SerializedName("Scopes")
    val scopes: List<String>
)
