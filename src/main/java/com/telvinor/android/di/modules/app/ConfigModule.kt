/*
 * Maps configuration, country, language, feature-flag disk and recent-search interfaces onto their
 * implementations. CountryRepositoryImpl and LanguageRepositoryImpl each serve both a domain
 * interface and a legacy interface imported under an alias.
 */
package com.telvinor.android.di.modules.app

import com.telvinor.android.commonkotlin.featureflag.FeatureFlagDiskSource
import com.telvinor.android.data.recentsearch.repository.RecentSearchRepositoryImpl
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.recentsearch.repository.RecentSearchRepository
import com.telvinor.android.localfeaturetoggle.FeatureFlagDiskSourceImpl
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.config.ConfigRepositoryImpl
import com.telvinor.android.repositories.config.country.CountryRepositoryImpl
import com.telvinor.android.repositories.config.language.LanguageRepositoryImpl
import com.telvinor.android.repositories.config.country.CountryRepository as LegacyCountryRepository
import com.telvinor.android.repositories.config.language.LanguageRepository as LegacyLanguageRepository

import dagger.Binds
import dagger.Module
import dagger.Reusable

import javax.inject.Singleton

@Module
abstract class ConfigModule {

    @Singleton
    @Binds
    abstract fun bindConfigRepository(configRepository: ConfigRepositoryImpl): ConfigRepository

    @Singleton
    @Binds
    abstract fun bindCountryRepository(countryRepositoryImpl: CountryRepositoryImpl): CountryRepository

    @Singleton
    @Binds
    abstract fun bindFeatureFlagDiskSource(source: FeatureFlagDiskSourceImpl): FeatureFlagDiskSource

    @Singleton
    @Binds
    abstract fun bindLanguageRepository(languageRepositoryImpl: LanguageRepositoryImpl): LanguageRepository

    /**
     * The aliases let the legacy country and language interfaces sit beside the domain ones even
     * though they have the same simple names.
     */
    @Singleton
    @Binds
    abstract fun bindLegacyCountryRepository(countryRepositoryImpl: CountryRepositoryImpl): LegacyCountryRepository

    @Singleton
    @Binds
    abstract fun bindLegacyLanguageRepository(languageRepositoryImpl: LanguageRepositoryImpl): LegacyLanguageRepository

    @Reusable
    @Binds
    abstract fun bindRecentSearchRepository(
        recentSearchRepository: RecentSearchRepositoryImpl
    ): RecentSearchRepository

    abstract fun bindDomainCountryRepository(countryRepositoryImpl: CountryRepositoryImpl): CountryRepository
}
