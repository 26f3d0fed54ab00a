/*
 * Retrofit endpoint that posts AssistantApiParameters to contact-reasons with language and country
 * headers and returns the parsed assistant response; it is marked Cacheable with an expiring
 * policy.
 */
package com.telvinor.android.bff.assistant.service

import com.telvinor.android.bff.assistant.datasource.parameters.AssistantApiParameters
import com.telvinor.android.bff.assistant.model.AssistantApiModel
import com.telvinor.android.bff.common.annotations.Cacheable
import com.telvinor.android.repositories.cache.CachePolicy
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface AssistantContentService {

    @Cacheable(
        type = CachePolicy.Type.EXPIRES,
        expires = expire
    )
    @POST("contact-reasons")
    suspend fun post(
        @Header("Accept-Language") languageIso: String,
        @Header("X-Country-Code") countryCode: String,
        @Body params: AssistantApiParameters
    ): AssistantApiModel

    companion object {
        /**
         * This has to be a compile-time constant, because annotation arguments such as expires in
         * Cacheable accept only constants.
         */
        const val expire = 480000L // 8 minutes
    }
}
