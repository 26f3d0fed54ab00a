/*
 * Registers feature view models into a multibound map of ViewModel, keyed by each view model's
 * class through @ViewModelKey. Each method is an @Binds @IntoMap entry: Dagger constructs the
 * concrete view model type and exposes it only as ViewModel, and whatever reads the map picks the
 * entry whose key matches the requested class. Adding a screen means adding one more method of the
 * same shape. Dagger rejects two entries with the same key at compile time.
 */
package com.telvinor.android.di.modules.features

import androidx.lifecycle.ViewModel

import com.telvinor.android.activity.sidebar.LoginVerificationViewModel
import com.telvinor.android.activity.sidebar.login.LoginViewModel
import com.telvinor.android.activity.sidebar.login.SocialLoginViewModel
import com.telvinor.android.activity.sidebar.login.connectsocialaccount.ConnectSocialAccountViewModel
import com.telvinor.android.ageverification.AgeVerificationViewModel
import com.telvinor.android.checkout.dinein.CheckoutDineInViewModel
import com.telvinor.android.core.legal.LegalViewModel
import com.telvinor.android.core.loyaltypoints.LoyaltyPointsViewModel
import com.telvinor.android.core.personalinformation.PersonalInformationViewModel
import com.telvinor.android.core.sidebar.DebugSettingsViewModel
import com.telvinor.android.newarch.di.keys.ViewModelKey
import com.telvinor.android.di.modules.viewmodel.ViewModelModule
import com.telvinor.android.map.MapViewModel
import com.telvinor.android.ordernumber.OrderNumberViewModel
import com.telvinor.android.promotions.PromotionsViewModel
import com.telvinor.support.ContactSupportViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal abstract class FeatureViewModelModule : ViewModelModule() {

    @Binds
    @IntoMap
    @ViewModelKey(AgeVerificationViewModel::class)
    abstract fun bindAgeVerificationViewModel(viewModel: AgeVerificationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CheckoutDineInViewModel::class)
    abstract fun bindDineInCheckoutViewModel(viewModel: CheckoutDineInViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LoginVerificationViewModel::class)
    abstract fun bindVerificationViewModel(viewModel: LoginVerificationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    abstract fun bindLoginViewModel(viewModel: LoginViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MapViewModel::class)
    abstract fun bindMapViewModel(viewModel: MapViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OrderNumberViewModel::class)
    abstract fun bindOrderNumberViewModel(viewModel: OrderNumberViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SocialLoginViewModel::class)
    abstract fun bindSocialLoginViewModel(viewModel: SocialLoginViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PersonalInformationViewModel::class)
    abstract fun bindPersonalInformationViewModel(viewModel: PersonalInformationViewModel): ViewModel

    /**
     * This entry is keyed by ConnectSocialAccountViewModel and supplies that view model, whatever
     * the method name says.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ConnectSocialAccountViewModel::class)
    abstract fun bindReenterPasswordViewModel(viewModel: ConnectSocialAccountViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LoyaltyPointsViewModel::class)
    abstract fun bindLoyaltyPointsViewModel(viewModel: LoyaltyPointsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DebugSettingsViewModel::class)
    abstract fun bindDebugSettingsViewModel(viewModel: DebugSettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PromotionsViewModel::class)
    abstract fun bindPromotionsViewModel(viewModel: PromotionsViewModel): ViewModel

    /**
     * This is the only entry imported from outside com.telvinor.android, and Dagger must still
     * find all of its constructor dependencies in this component.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ContactSupportViewModel::class)
    abstract fun bindContactSupportViewModel(viewModel: ContactSupportViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LegalViewModel::class)
    abstract fun bindLegalViewModel(viewModel: LegalViewModel): ViewModel
}
