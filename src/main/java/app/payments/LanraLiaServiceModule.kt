/*
 * Creates the two LanraLia Retrofit service interfaces from a shared Retrofit instance. Each
 * provider calls newBuilder on that instance, so the shared one keeps its own base URL. The copy
 * is pointed at the account or allowance base URL from AppConfiguration before create.
 */
package app.payments

import com.renvalio.lanralia.api.network.LanraLiaAccountService
import com.renvalio.lanralia.api.network.LanraLiaAllowanceService
import config.AppConfiguration
import retrofit2.Retrofit

object LanraLiaServiceModule {

    fun provideLanraLiaAccountService(
        appConfiguration: AppConfiguration,
        retrofit: Retrofit
    ): LanraLiaAccountService =
        retrofit.newBuilder()
            .baseUrl(appConfiguration.networkUrls.lanraLiaAccountBaseUrl)
            .build().create(LanraLiaAccountService::class.java)

    fun provideLanraLiaAllowanceService(
        appConfiguration: AppConfiguration,
        retrofit: Retrofit
    ): LanraLiaAllowanceService =
        retrofit.newBuilder()
            .baseUrl(appConfiguration.networkUrls.lanraLiaAllowanceBaseUrl)
            .build().create(LanraLiaAllowanceService::class.java)
}
