/*
 * Registers the eight view models of the ordering screens in the multibound ViewModel map, each
 * keyed by its own class via @ViewModelKey. Each @Binds method is abstract: Dagger builds the
 * concrete view model through its own binding and stores it under the key as a ViewModel. Adding a
 * screen means adding one more method of the same shape.
 */
package com.telvinor.android.newarch.di.modules.orderflow

import androidx.lifecycle.ViewModel

import com.telvinor.android.core.checkout.CheckoutViewModel
import com.telvinor.android.core.contactform.ContactFormViewModel
import com.telvinor.android.core.menu.MenuViewModel
import com.telvinor.android.core.restaurant.RestaurantViewModel
import com.telvinor.android.core.restaurants.RestaurantsViewModel
import com.telvinor.android.core.sidebar.SidebarViewModel
import com.telvinor.android.core.splash.SplashViewModel
import com.telvinor.android.core.success.SuccessViewModel
import com.telvinor.android.newarch.di.keys.ViewModelKey
import com.telvinor.android.newarch.di.modules.viewmodel.ViewModelModule

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class OrderFlowViewModelModule : ViewModelModule() {

    /**
     * Keys must be unique across every ViewModel map contribution in the component. A class bound
     * both here and in another view-model module causes a duplicate-binding compile error.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CheckoutViewModel::class)
    abstract fun bindCheckoutViewModel(viewModel: CheckoutViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ContactFormViewModel::class)
    abstract fun bindContactFormViewModel(viewModel: ContactFormViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MenuViewModel::class)
    abstract fun bindMenuViewModel(viewModel: MenuViewModel): ViewModel

    /**
     * RestaurantViewModel and RestaurantsViewModel are distinct class keys, so both entries
     * coexist.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RestaurantViewModel::class)
    abstract fun bindRestaurantViewModel(viewModel: RestaurantViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RestaurantsViewModel::class)
    abstract fun bindRestaurantsViewModel(viewModel: RestaurantsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SidebarViewModel::class)
    abstract fun bindSidebarViewModel(viewModel: SidebarViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SplashViewModel::class)
    abstract fun bindSplashViewModel(viewModel: SplashViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SuccessViewModel::class)
    abstract fun bindSuccessViewModel(viewModel: SuccessViewModel): ViewModel
}
