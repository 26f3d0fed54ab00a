package com.telvinor.android.repositories.dinein.di

import com.telvinor.android.domain.dinein.repository.UserFlagRepository
import com.telvinor.android.repositories.dinein.repository.UserFlagsRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class UserFlagsModule {

    @Binds
    @Singleton
    abstract fun bindUserFlagRepository(userFlagsRepository: UserFlagsRepositoryImpl): UserFlagRepository
}
