/*
 * Provides an unqualified PersonalInformationDataSource built from RequestHelper. It has no scope
 * annotation, so each injection point gets a new instance.
 */
package com.telvinor.android.newarch.di.modules.features.personalinformation

import com.telvinor.android.repositories.cleanup.general.requests.RequestHelper
import com.telvinor.android.repositories.personalinformation.datasources.PersonalInformationDataSource

import dagger.Module
import dagger.Provides

@Module
class PersonalInformationModule {

    @Provides
    fun providePersonalInformationDataSource(requestHelper: RequestHelper) =
        PersonalInformationDataSource(requestHelper)
}
