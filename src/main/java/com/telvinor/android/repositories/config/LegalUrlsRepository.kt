package com.telvinor.android.repositories.config

import com.telvinor.android.repositories.cache.CachePolicy
import com.telvinor.android.repositories.service.RequestResponse

/**
 * Legal URLs of a country and language, from memory or the web service as the cache policy says.
 */
interface LegalUrlsRepository {
    suspend fun get(args: LegalUrlsParameters, policy: CachePolicy): RequestResponse<LegalUrls>
}
