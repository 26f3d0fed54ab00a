/*
 * Declares the Dagger subcomponent that fills the injected fields of AddressSearchFragment,
 * drawing on location view-model, location history and Google Maps bindings plus everything
 * inherited from AppComponent.
 */
package com.telvinor.android.newarch.di.components

import com.telvinor.android.newarch.di.modules.location.GoogleMapsModule
import com.telvinor.android.newarch.di.modules.location.LocationHistoryModule
import com.telvinor.android.newarch.di.modules.location.LocationViewModelModule
import com.telvinor.android.newarch.restaurants.search.AddressSearchFragment

import dagger.Subcomponent

@Subcomponent(modules = [LocationViewModelModule::class, LocationHistoryModule::class, GoogleMapsModule::class])
interface AddressSearchComponent {
    /**
     * Takes no arguments, so every module listed above must be creatable by Dagger itself.
     */
    @Subcomponent.Builder
    interface Builder {
        fun build(): AddressSearchComponent
    }

    /**
     * Injects members declared on AddressSearchFragment.
     */
    fun inject(addressSearchFragment: AddressSearchFragment)
}
