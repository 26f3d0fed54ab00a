/*
 * Declares the subcomponent for feature screens (food tracker, personal information and legal
 * info). It combines feature view models, order history, legal and favourite bindings with those
 * inherited from AppComponent. Callers obtain it via AppComponent.featureComponentBuilder() and
 * call the matching inject overload.
 */
package com.telvinor.android.newarch.di.components

import com.telvinor.android.newarch.di.modules.features.FeatureViewModelModule
import com.telvinor.android.newarch.di.modules.features.favorite.FavoriteModule
import com.telvinor.android.newarch.di.modules.features.legal.LegalModule
import com.telvinor.android.newarch.di.modules.features.orderhistory.OrderHistoryModule
import com.telvinor.android.newarch.foodtracker.FoodTrackerActivity
import com.telvinor.android.newarch.personalinformation.PersonalInformationActivity
import com.telvinor.android.newarch.sidemenu.LegalInfoActivity

import dagger.Subcomponent

@Subcomponent(modules = [FeatureViewModelModule::class, OrderHistoryModule::class, LegalModule::class, FavoriteModule::class])
interface FeatureComponent {
    @Subcomponent.Builder
    interface Builder {
        fun build(): FeatureComponent
    }

    /**
     * Each inject overload injects only the members declared on its parameter type.
     */
    fun inject(foodTrackerActivity: FoodTrackerActivity)
    fun inject(personalInformationActivity: PersonalInformationActivity)
    fun inject(legalInfoActivity: LegalInfoActivity)
}
