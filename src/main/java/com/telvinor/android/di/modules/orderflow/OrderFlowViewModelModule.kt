/*
 * Registers the order-flow screens' view models with Dagger. Each abstract method binds a concrete
 * view model, typed as ViewModel, into a multibound map keyed by its class through ViewModelKey.
 * Dagger supplies the argument and generates the implementation, so none of these methods is
 * called by hand. The module declares no fields and no provider methods of its own.
 */
package com.telvinor.android.di.modules.orderflow

import androidx.lifecycle.ViewModel
import com.telvinor.android.activity.basket.BasketViewModel
import com.telvinor.android.activity.content.menu_search.MenucardSearchViewModel
import com.telvinor.android.core.checkout.CheckoutViewModel
import com.telvinor.android.core.contactform.ContactFormViewModel
import com.telvinor.android.core.createaccount.CreateAccountViewModel
import com.telvinor.android.core.favorite.FavoriteViewModel
import com.telvinor.android.core.location.AddressSearchViewModel
import com.telvinor.android.core.menu.MenuViewModel
import com.telvinor.android.core.restaurant.RestaurantViewModel
import com.telvinor.android.core.restaurantlist.RestaurantListViewModel
import com.telvinor.android.core.restaurants.RestaurantsSearchViewModel
import com.telvinor.android.core.restaurants.RestaurantsViewModel
import com.telvinor.android.core.sidebar.SidebarViewModel
import com.telvinor.android.core.splash.SplashViewModel
import com.telvinor.android.core.successpage.SuccessPageViewModel
import com.telvinor.android.newarch.di.keys.ViewModelKey
import com.telvinor.android.di.modules.viewmodel.ViewModelModule
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal abstract class OrderFlowViewModelModule : ViewModelModule() {

    /**
     * Each key may appear only once in a component's map. Dagger rejects two IntoMap bindings with
     * the same ViewModelKey, so every view model needs its own class as its key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SplashViewModel::class)
    abstract fun bindSplashViewModel(viewModel: SplashViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RestaurantsViewModel::class)
    abstract fun bindRestaurantsViewModel(viewModel: RestaurantsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MenuViewModel::class)
    abstract fun bindMenuViewModel(viewModel: MenuViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BasketViewModel::class)
    abstract fun bindBasketViewModel(viewModel: BasketViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CheckoutViewModel::class)
    abstract fun bindCheckoutViewModel(viewModel: CheckoutViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SuccessPageViewModel::class)
    abstract fun bindSuccessPageViewModel(viewModel: SuccessPageViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RestaurantsSearchViewModel::class)
    abstract fun bindRestaurantsSearchViewModel(viewModel: RestaurantsSearchViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MenucardSearchViewModel::class)
    abstract fun bindMenucardSearchViewModel(viewModel: MenucardSearchViewModel): ViewModel

    /**
     * Dagger ignores the method name here. The ViewModelKey and the parameter type alone decide
     * what is bound, which is RestaurantListViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RestaurantListViewModel::class)
    abstract fun bindRestaurantFilterViewModel(viewModel: RestaurantListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RestaurantViewModel::class)
    abstract fun bindRestaurantViewModel(viewModel: RestaurantViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SidebarViewModel::class)
    abstract fun bindSidebarViewModel(viewModel: SidebarViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CreateAccountViewModel::class)
    abstract fun bindCreateAccountViewModel(viewModel: CreateAccountViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ContactFormViewModel::class)
    abstract fun bindContactFormViewModel(viewModel: ContactFormViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FavoriteViewModel::class)
    abstract fun bingFavoriteViewModel(viewModel: FavoriteViewModel): ViewModel

    /**
     * To add a screen, repeat this pattern: Binds, IntoMap, and a ViewModelKey naming the same
     * class as the parameter, with ViewModel as the return type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AddressSearchViewModel::class)
    abstract fun bindAddressSearchViewModel(viewModel: AddressSearchViewModel): ViewModel
}
