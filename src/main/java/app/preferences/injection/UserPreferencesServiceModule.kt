/*
 * Dagger module that supplies the user-preference Retrofit service interfaces and binds two
 * marketing-preference use-case interfaces to their Prod classes. The international service uses
 * the injected Retrofit as it is. The UK and communication services use a copy of it with the
 * configured offers URL as base URL. The use-case providers return the injected Prod object
 * unchanged, so Dagger must be able to build those classes itself.
 */
package app.preferences.injection

import app.preferences.marketing.GetMarketingPreferencesChannelsUseCase
import app.preferences.marketing.GetMarketingPreferencesChannelsUseCaseProd
import app.preferences.marketing.SetMarketingPreferencesFromSwitchUseCase
import app.preferences.marketing.SetMarketingPreferencesFromSwitchUseCaseProd
import com.renvalio.user.preferences.api.service.CommunicationPreferencesService
import com.renvalio.user.preferences.api.service.IntlUserPreferenceService
import com.renvalio.user.preferences.api.service.UkUserPreferenceService
import config.AppConfiguration
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class UserPreferencesServiceModule {

    @Provides
    fun provideIntlUserPreferenceService(retrofit: Retrofit): IntlUserPreferenceService =
        retrofit.create(IntlUserPreferenceService::class.java)

    /**
     * newBuilder starts from the injected instance's settings and only the base URL is replaced,
     * so the shared Retrofit used by the international service keeps its own base URL.
     */
    @Provides
    fun provideUkUserPreferenceService(appConfiguration: AppConfiguration, retrofit: Retrofit): UkUserPreferenceService =
        retrofit.newBuilder().baseUrl(appConfiguration.networkUrls.offers).build()
            .create(UkUserPreferenceService::class.java)

    @Provides
    fun provideCommunicationPreferencesService(appConfiguration: AppConfiguration, retrofit: Retrofit)
        : CommunicationPreferencesService =
            retrofit.newBuilder().baseUrl(appConfiguration.networkUrls.offers).build()
                .create(CommunicationPreferencesService::class.java)

    /**
     * The interface is bound to the very object Dagger built for the Prod class, so callers get
     * that implementation with nothing wrapped around it.
     */
    @Provides
    fun provideMarketingPreferencesChannelsUseCase(
        getMarketingPreferencesChannelsUseCaseProd: GetMarketingPreferencesChannelsUseCaseProd
    ): GetMarketingPreferencesChannelsUseCase = getMarketingPreferencesChannelsUseCaseProd

    @Provides
    fun provideSetMarketingPreferencesFromSwitchUseCase(
        setMarketingPreferencesFromSwitchUseCaseProd: SetMarketingPreferencesFromSwitchUseCaseProd
    ): SetMarketingPreferencesFromSwitchUseCase = setMarketingPreferencesFromSwitchUseCaseProd
}
