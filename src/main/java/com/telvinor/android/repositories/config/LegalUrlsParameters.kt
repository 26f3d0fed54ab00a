package com.telvinor.android.repositories.config

import com.telvinor.android.repositories.service.IRequestParameters

/**
 * The country (internal code) and language the legal URLs are asked for.
 */
data class LegalUrlsParameters(
    val countryCode: String?,
    val languageCode: String?
) : IRequestParameters
