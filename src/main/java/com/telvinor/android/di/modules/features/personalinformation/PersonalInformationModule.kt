/*
 * Builds PersonalInformationDataSource for Dagger from the injected RequestHelper.
 */
package com.telvinor.android.di.modules.features.personalinformation

import com.telvinor.android.repositories.personalinformation.datasources.PersonalInformationDataSource
import com.telvinor.android.repositories.shared.request.RequestHelper

import dagger.Module
import dagger.Provides

@Module
class PersonalInformationModule {

    /**
     * This provider is unscoped, so Dagger builds a new data source for each injection, around
     * whatever RequestHelper it supplies.
     */
    @Provides
    fun providePersonalInformationDataSource(
        requestHelper: RequestHelper,
    ): PersonalInformationDataSource = PersonalInformationDataSource(requestHelper)
}
