/*
 * Wires configuration and language repositories as singletons. ConfigRepository depends on
 * ConfigRemoteDataSource, built here from NetworkModule's FastlyRequestHelper, and on the database
 * from StorageModule.
 */
package com.telvinor.android.newarch.di.modules.app

import com.telvinor.android.repositories.config.ConfigRemoteDataSource
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.database.TakeawayDatabase
import com.telvinor.android.repositories.language.LanguageRepository
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class ConfigModule {
    @Provides
    @Singleton
    fun provideConfigRepository(dataSource: ConfigRemoteDataSource, database: TakeawayDatabase): ConfigRepository {
        return ConfigRepository(dataSource, database)
    }

    @Provides @Singleton
    fun provideRemoteDataSource(requestHelper: FastlyRequestHelper): ConfigRemoteDataSource {
        return ConfigRemoteDataSource(requestHelper)
    }

    @Provides
    @Singleton
    fun provideLanguageRepository(): LanguageRepository {
        return LanguageRepository()
    }
}
