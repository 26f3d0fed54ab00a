/*
 * Binds SelectedLocationRepositoryImpl as the domain SelectedLocationRepository; the singleton
 * scope makes every consumer in the component work through one shared instance.
 */
package com.telvinor.android.di.modules.app

import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.repositories.selectedlocation.repository.SelectedLocationRepositoryImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class SelectedLocationModule {
    @Binds
    @Singleton
    abstract fun bindSelectedLocationRepository(selectedLocationRepository: SelectedLocationRepositoryImpl): SelectedLocationRepository
}
