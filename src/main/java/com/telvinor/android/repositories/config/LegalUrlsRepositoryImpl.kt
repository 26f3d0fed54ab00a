/*
 * Serves legal URL sets from a local store keyed by country code plus language code, and lets the
 * cache policy decide whether the stored value is returned, removed or replaced by a remote fetch.
 * Remote results are written back to the local store unless the policy is NEVER. Answers taken
 * from the store are wrapped as 304 responses.
 */
package com.telvinor.android.repositories.config

import com.telvinor.android.repositories.cache.CachePolicy
import com.telvinor.android.repositories.service.RequestResponse
import javax.inject.Inject

class LegalUrlsRepositoryImpl @Inject constructor(
    private val remoteDataSource: LegalUrlsRemoteDataSource,
    private val localDataSource: LegalUrlsLocalDataSource
) : LegalUrlsRepository, com.telvinor.android.domain.legalurls.LegalUrlsRepository {

    override suspend fun get(args: LegalUrlsParameters, policy: CachePolicy): RequestResponse<LegalUrls> {
        // The two codes are joined with no separator, so "DE" and "de" give the key "DEde".
        val key = args.countryCode + args.languageCode

        val local = localDataSource.get(key)

        // When nothing is stored, the remote source is asked whatever the policy, CLEAR included.
        if (local == null) {
            return fetch(args, key, policy)
        } else {
            return when (policy.type) {
                CachePolicy.Type.REFRESH, CachePolicy.Type.NEVER -> {
                    fetch(args, key, policy)
                }
                // With an entry present, CLEAR removes it and still returns the removed value as a
                // 304 response.
                CachePolicy.Type.CLEAR -> {
                    val removed = localDataSource.remove(key)
                    generateResponse(removed as LegalUrls)
                }
                else -> {
                    // Any other policy type answers from the store without a network call.
                    generateResponse(local)
                }
            }
        }
    }

    /**
     * Returns only the urls map, or null when the response has no success body.
     */
    override suspend operator fun get(countryCode: String?, languageCode: String?, cachePolicy: CachePolicy): HashMap<String, String>? =
        get(LegalUrlsParameters(countryCode, languageCode), cachePolicy).successBody?.urls

    private fun generateResponse(legalUrls: LegalUrls) = RequestResponse<LegalUrls>(
        statusCode = 304,
        successBody = legalUrls
    )

    private suspend fun fetch(arguments: LegalUrlsParameters, key: String, policy: CachePolicy): RequestResponse<LegalUrls> {
        val response = remoteDataSource.request(arguments)
        response.successBody?.apply {
            // Under NEVER the fetched value is returned but not stored, so the next call still
            // sees the old entry.
            if (policy.type != CachePolicy.Type.NEVER) {
                localDataSource.set(key, this)
            }
        }
        return response
    }
}
