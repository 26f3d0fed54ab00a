/*
 * Supplies the address formatter by constructing its implementation with no dependencies. The
 * provider is an instance method in a concrete class, so Dagger creates the module object itself.
 */
package com.telvinor.android.di.modules.orderflow

import com.telvinor.android.repositories.addresses.AddressFormatter
import com.telvinor.android.repositories.addresses.AddressFormatterImpl

import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
class AddressFormattingModule {

    @Reusable
    @Provides
    fun provideAddressFormatter(): AddressFormatter = AddressFormatterImpl()
}
