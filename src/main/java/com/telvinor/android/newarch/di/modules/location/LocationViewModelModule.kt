/*
 * Adds AddressSearchViewModel to the multibound ViewModel map under its own class key. Dagger
 * builds the argument, and the @Binds method only exposes it as ViewModel.
 */
package com.telvinor.android.newarch.di.modules.location

import androidx.lifecycle.ViewModel

import com.telvinor.android.core.location.AddressSearchViewModel
import com.telvinor.android.newarch.di.keys.ViewModelKey
import com.telvinor.android.newarch.di.modules.viewmodel.ViewModelModule

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class LocationViewModelModule : ViewModelModule() {

    @Binds
    @IntoMap
    @ViewModelKey(AddressSearchViewModel::class)
    abstract fun bindAddressSearchViewModel(viewModel: AddressSearchViewModel): ViewModel
}
