/*
 * Carries the optional user credentials plus the country and language that
 * LoyaltyPointsRemoteDataSource uses to build its request.
 */
package com.telvinor.android.repositories.loyaltypoints.model

import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.Country
import com.telvinor.android.repositories.service.IRequestParameters

data class LoyaltyPointsRequestParameters(
    val email: String?,
    val token: String?,
    val country: Country,
    val language: Language
) : IRequestParameters
