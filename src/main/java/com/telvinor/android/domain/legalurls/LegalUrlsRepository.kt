package com.telvinor.android.domain.legalurls

import com.telvinor.android.repositories.cache.CachePolicy

/**
 * Legal and help page addresses of a country, in a language, by page type.
 */
interface LegalUrlsRepository {
    suspend operator fun get(countryCode: String?, languageCode: String?, cachePolicy: CachePolicy): HashMap<String, String>?
}
