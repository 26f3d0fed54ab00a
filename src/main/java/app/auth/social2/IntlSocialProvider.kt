package app.auth.social2

import ph.c_2

/**
 * Social login provider settings.
 */
data class IntlSocialProvider(
    @c_2("ProviderName")
    val providerName: String,
    @c_2("ClientId")
    val clientId: String,
    @c_2("Scopes")
    val scopes: List<String>
)
