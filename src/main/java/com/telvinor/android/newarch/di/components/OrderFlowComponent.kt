/*
 * Declares the subcomponent that injects the ordering screens: splash, restaurant list and map,
 * sorting, restaurant details, menu, cart, checkout steps, success, sidebar and contact form. Its
 * seven modules supply view models and restaurant, menu, cart, order, contact and sidebar
 * bindings, on top of every singleton from AppComponent. A caller gets a builder from
 * AppComponent.orderFlowComponentBuilder(), builds it and calls the inject overload for its own
 * class. Bindings in these modules are resolved in this child graph, so separate builds of
 * OrderFlowComponent do not share any instance that is not singleton-scoped in AppComponent.
 */
package com.telvinor.android.newarch.di.components

import com.telvinor.android.activity.content.ContactFormContent
import com.telvinor.android.activity.sidebar.RedesignedSidebar
import com.telvinor.android.newarch.checkout.CartFragment
import com.telvinor.android.newarch.checkout.CheckoutActivity
import com.telvinor.android.newarch.checkout.DeliveryInfoFragment
import com.telvinor.android.newarch.checkout.PaymentFragment
import com.telvinor.android.newarch.di.modules.orderflow.CartModule
import com.telvinor.android.newarch.di.modules.orderflow.ContactFormModule
import com.telvinor.android.newarch.di.modules.orderflow.MenuModule
import com.telvinor.android.newarch.di.modules.orderflow.OrderFlowViewModelModule
import com.telvinor.android.newarch.di.modules.orderflow.OrderModule
import com.telvinor.android.newarch.di.modules.orderflow.RestaurantModule
import com.telvinor.android.newarch.di.modules.orderflow.SidebarModule
import com.telvinor.android.newarch.menu.MenuActivity
import com.telvinor.android.newarch.menu.list.MenuListFragment
import com.telvinor.android.newarch.restaurant.RestaurantActivity
import com.telvinor.android.newarch.restaurant.discounts.DiscountsFragment
import com.telvinor.android.newarch.restaurant.info.RestaurantInfoFragment
import com.telvinor.android.newarch.restaurant.reviews.ReviewsFragment
import com.telvinor.android.newarch.restaurants.RestaurantsActivity
import com.telvinor.android.newarch.restaurants.list.RestaurantListFragment
import com.telvinor.android.newarch.restaurants.map.RestaurantMapFragment
import com.telvinor.android.newarch.restaurants.sorting.SortingFragment
import com.telvinor.android.newarch.splash.SplashActivity
import com.telvinor.android.newarch.success.SuccessActivity

import dagger.Subcomponent

/**
 * OrderFlowViewModelModule is expected to contribute ViewModel providers, which
 * ViewModelInjectionFactory receives as its creators map.
 */
@Subcomponent(
    modules = [
        OrderFlowViewModelModule::class,
        RestaurantModule::class,
        MenuModule::class,
        CartModule::class,
        OrderModule::class,
        ContactFormModule::class,
        SidebarModule::class
    ]
)
interface OrderFlowComponent {
    /**
     * Build takes no arguments, so every listed module must be constructible by Dagger without
     * parameters.
     */
    @Subcomponent.Builder
    interface Builder {
        fun build(): OrderFlowComponent
    }

    /**
     * Dagger picks the overload from the static type at the call site. A subclass passed as its
     * parent type gets only the parent's members injected.
     */
    fun inject(contactFormContent: ContactFormContent)
    fun inject(sidebar: RedesignedSidebar)
    fun inject(cartFragment: CartFragment)
    fun inject(checkoutActivity: CheckoutActivity)
    fun inject(deliveryInfoFragment: DeliveryInfoFragment)
    fun inject(paymentFragment: PaymentFragment)
    fun inject(menuActivity: MenuActivity)
    fun inject(menuListFragment: MenuListFragment)
    fun inject(restaurantActivity: RestaurantActivity)
    fun inject(discountsFragment: DiscountsFragment)
    fun inject(restaurantInfoFragment: RestaurantInfoFragment)
    fun inject(reviewsFragment: ReviewsFragment)
    fun inject(restaurantsActivity: RestaurantsActivity)
    fun inject(restaurantListFragment: RestaurantListFragment)
    fun inject(restaurantMapFragment: RestaurantMapFragment)
    fun inject(sortingFragment: SortingFragment)
    fun inject(splashActivity: SplashActivity)
    fun inject(successActivity: SuccessActivity)
}
