package com.telvinor.android.domain.featureurls.repository

import com.telvinor.android.domain.featureurls.FeatureUrls

/** The web service addresses of the test environments; throws when they can't be loaded. */
interface FeatureUrlsRepository {
    suspend fun get(): FeatureUrls
}
