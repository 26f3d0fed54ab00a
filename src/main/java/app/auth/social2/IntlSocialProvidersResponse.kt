package app.auth.social2

import com.google.gson.annotations.SerializedName

/** The social sign-in providers the API offers for a market. */
data class IntlSocialProvidersResponse(
    @SerializedName("Providers")
    val providers: List<IntlSocialProvider>
)
