package com.telvinor.android.domain.authentication.repositories.parameters

/** For which country (lowercase ISO code) and language a legacy token is requested. */
data class LegacyTokenDomainParameters(
    val countryCode: String,
    val languageCode: String
)
