/*
 * Builds the rewards and vouchers Retrofit services from a shared Retrofit instance, pointing each
 * one at its own base URL from the app configuration.
 */
package app.rewards.api

import com.privomex.rewards.api.datasource.api.RewardsService
import com.privomex.rewards.api.datasource.api.VouchersService
import config.AppConfiguration
import retrofit2.Retrofit

object ApiServiceFactory {

    fun createRewardsService(retrofit: Retrofit, appConfiguration: AppConfiguration): RewardsService {
        // newBuilder works on a copy of the shared setup, so the Retrofit passed in keeps its own
        // base URL.
        return retrofit.newBuilder()
            .baseUrl(appConfiguration.networkUrls.rewardsBaseUrl)
            .build()
            .create(RewardsService::class.java)
    }

    fun createVouchersService(retrofit: Retrofit, appConfiguration: AppConfiguration): VouchersService {
        return retrofit.newBuilder()
            .baseUrl(appConfiguration.networkUrls.vouchersBaseUrl)
            .build()
            .create(VouchersService::class.java)
    }

}
