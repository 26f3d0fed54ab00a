/*
 * Provides a PersonalInformationDataSource under a @Named qualifier. Only requests carrying that
 * exact name receive it, so it can coexist in one component with an unqualified binding of the
 * same type.
 */
package com.telvinor.android.newarch.di.modules.orderflow

import com.telvinor.android.repositories.cleanup.general.requests.RequestHelper
import com.telvinor.android.repositories.personalinformation.datasources.PersonalInformationDataSource

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class ContactFormModule {

    @Provides
    @Named("ContactFormPersonalInformationDataSource")
    fun providePersonalInformationDataSource(requestHelper: RequestHelper) =
        PersonalInformationDataSource(requestHelper)
}
