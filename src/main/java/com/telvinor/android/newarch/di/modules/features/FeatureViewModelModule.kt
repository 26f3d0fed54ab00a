/*
 * Registers three view models in Dagger's multibound ViewModel map, each keyed by its own class
 * through @ViewModelKey. Each @Binds method only exposes its argument as ViewModel; Dagger builds
 * the concrete view model through that class's own binding.
 */
package com.telvinor.android.newarch.di.modules.features

import androidx.lifecycle.ViewModel

import com.telvinor.android.core.foodtracker.FoodTrackerViewModel
import com.telvinor.android.core.legal.LegalViewModel
import com.telvinor.android.core.personalinformation.PersonalInformationViewModel
import com.telvinor.android.newarch.di.keys.ViewModelKey
import com.telvinor.android.newarch.di.modules.viewmodel.ViewModelModule

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class FeatureViewModelModule : ViewModelModule() {
    /**
     * Two contributions with the same key in one component fail at compile time, so each class may
     * be registered once.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FoodTrackerViewModel::class)
    abstract fun bindFoodTrackerViewModel(viewModel: FoodTrackerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LegalViewModel::class)
    abstract fun bindLegalViewModel(viewModel: LegalViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PersonalInformationViewModel::class)
    abstract fun bindPersonalInformationViewModel(viewModel: PersonalInformationViewModel): ViewModel
}
