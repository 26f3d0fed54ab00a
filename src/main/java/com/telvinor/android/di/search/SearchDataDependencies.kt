/*
 * Narrows the search graph to the ten types search features may consume, and this is what
 * SearchDataComponent.getInstance returns. Eight of them, such as the country, language and
 * favorite repositories, simply pass through from OuterDependencies. Search and recent search
 * repositories have no provide method there, so Dagger must find their bindings in DataModule or
 * in BffComponent or LocalComponent.
 */
package com.telvinor.android.di.search

import com.telvinor.android.domain.analytics.respository.CommonAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.SearchAnalyticsRepository
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.experiments.repository.FeatureToggleManager
import com.telvinor.android.domain.favorite.repository.FavoriteRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository
import com.telvinor.android.domain.recentsearch.repository.RecentSearchRepository
import com.telvinor.android.domain.search.repository.SearchRepository
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository

interface SearchDataDependencies {
    /**
     * Has no counterpart on OuterDependencies, so the search graph itself must supply it.
     */
    fun provideSearchRepository(): SearchRepository
    fun provideRecentSearchRepository(): RecentSearchRepository
    fun provideCountryRepository(): CountryRepository
    fun provideFeatureToggleManager(): FeatureToggleManager
    fun provideOrderModeAndOrderFlowRepository(): OrderModeAndOrderFlowRepository
    fun provideSelectedLocationRepository(): SelectedLocationRepository
    fun provideSearchAnalyticsRepository(): SearchAnalyticsRepository
    fun provideLanguageRepository(): LanguageRepository
    fun provideCommonAnalyticsRepository(): CommonAnalyticsRepository
    fun provideFavoriteRepository(): FavoriteRepository
}
