package com.telvinor.android.domain.featureurls.repository

import com.telvinor.android.domain.featureurls.FeatureUrls

interface FeatureUrlsRepository {
    /**
     * Throws the request's error when no feature urls could be loaded.
     */
    suspend fun get(): FeatureUrls
}
