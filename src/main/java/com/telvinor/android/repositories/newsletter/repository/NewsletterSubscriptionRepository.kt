package com.telvinor.android.repositories.newsletter.repository

import com.telvinor.android.repositories.cache.CachePolicy
import com.telvinor.android.repositories.newsletter.model.NewsletterSubscriptionData
import com.telvinor.android.repositories.newsletter.parameter.NewsletterSubscriptionParameters
import com.telvinor.android.repositories.service.RequestResponse

interface NewsletterSubscriptionRepository {
    /**
     * By default a cached result is returned when one exists for the same parameters.
     */
    suspend fun get(
        args: NewsletterSubscriptionParameters,
        cachePolicy: CachePolicy = CachePolicy(CachePolicy.Type.ALWAYS)
    ): RequestResponse<NewsletterSubscriptionData>

    /** Drops every cached subscription. */
    suspend fun clearCache()
}
