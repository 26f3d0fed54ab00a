/*
 * Lists the repositories and configuration that the application hands to feature graphs such as
 * SearchDataComponent, where this interface is declared as a component dependency. Dagger turns
 * each provide method into a binding that the dependent component can inject or re-export. Code
 * outside Dagger reaches the application's implementation through Context.outerDependencies().
 * Whether each call returns the same instance is up to the implementer, because a dependent
 * component calls the method every time it needs the type.
 */
package com.telvinor.android.di.outer

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.domain.analytics.respository.AssistantAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.CommonAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.SearchAnalyticsRepository
import com.telvinor.android.domain.authentication.repositories.TokenRepository
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.experiments.repository.FeatureToggleManager
import com.telvinor.android.domain.favorite.repository.FavoriteRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.legalurls.LegalUrlsRepository
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository
import com.telvinor.android.domain.personaldetails.repositories.PersonalDetailsRepository
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.domain.user.repository.UserRepository

interface OuterDependencies {

    /**
     * Not re-exported by SearchDataDependencies, but still available for injection inside
     * SearchDataComponent.
     */
    fun provideTokenRepository(): TokenRepository

    fun provideCountryRepository(): CountryRepository

    fun provideAssistantAnalyticsRepository(): AssistantAnalyticsRepository

    fun provideSearchAnalyticsRepository(): SearchAnalyticsRepository

    fun provideCommonAnalyticsRepository(): CommonAnalyticsRepository

    /**
     * SearchDataComponent reads this directly while building BffComponent, so it has to be usable
     * before the first getInstance call.
     */
    fun provideTakeawayConfiguration(): TakeawayConfiguration

    fun providePersonalDetailsRepository(): PersonalDetailsRepository

    fun provideFeatureToggleManager(): FeatureToggleManager

    fun provideLanguageRepository(): LanguageRepository

    fun provideLegalUrlsRepository(): LegalUrlsRepository

    fun provideFavoriteRepository(): FavoriteRepository

    fun provideOrderModeAndOrderFlowRepository(): OrderModeAndOrderFlowRepository

    fun provideUserRepository(): UserRepository

    fun provideSelectedLocationRepository(): SelectedLocationRepository
}
