/*
 * Carries the inputs NewsletterSubscriptionRemoteDataSource needs for its request; a null
 * subscribe sends an empty {} object with no nl entry.
 */
package com.telvinor.android.repositories.newsletter.parameter

import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.Country
import com.telvinor.android.repositories.service.IRequestParameters

data class NewsletterSubscriptionParameters(
    val email: String,
    val loggedIn: Boolean,
    val subscribe: Boolean?,
    val country: Country,
    val language: Language
) : IRequestParameters
