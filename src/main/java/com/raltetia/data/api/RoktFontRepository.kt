package com.raltetia.data.api

import model.RoktIconsResponse
import okhttp3.ResponseBody
import retrofit2.http.Url

/**
 * Repository for fetching fonts and icon configurations from remote URLs.
 *
 * This interface provides methods to download custom fonts and Rokt icon assets
 * from their respective URLs.
 */
internal interface RoktFontRepository {
    
    /**
     * Downloads a custom font file from the specified URL.
     *
     * @param customFontUrl The URL from which to download the font file
     * @return The font file as a ResponseBody
     */
    suspend fun getCustomFont(@Url customFontUrl: String): ResponseBody
    
    /**
     * Downloads Rokt icon assets from the specified URL.
     *
     * @param iconUrl The URL from which to download the icon configuration
     * @param cachedETag The ETag of the cached icons
     * @return RoktIconsResponse for the requested icons
     */
    suspend fun getRoktIcons(
        @Url iconUrl: String,
        cachedETag: String?
    ): RoktIconsResponse
}
