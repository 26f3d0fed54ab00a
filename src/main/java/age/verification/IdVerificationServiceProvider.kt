/*
 * Builds the ID verification API from a shared Retrofit instance. newBuilder() keeps that
 * instance's setup and swaps only the base URL for the configured ID verification address.
 */
package age.verification

import com.privomex.age.verification.datasource.IdVerificationService
import config.AppConfiguration
import retrofit2.Retrofit

object IdVerificationServiceProvider {

    fun createIdVerificationService(appConfiguration: AppConfiguration, retrofit: Retrofit): IdVerificationService {
        return retrofit.newBuilder()
                .baseUrl(appConfiguration.networkUrls.idVerificationBaseUrl)
                .build()
                .create(IdVerificationService::class.java)
    }
}
