/*
 * Provides AddressFormatter through Dagger. @Reusable lets Dagger reuse an instance but does not
 * promise a single one.
 */
package com.telvinor.android.di.modules.app

import com.telvinor.android.repositories.userinfo.models.AddressFormatter

import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
class UtilModule {

    @Reusable
    @Provides
    fun provideAddressFormatter(): AddressFormatter = AddressFormatter()
}
