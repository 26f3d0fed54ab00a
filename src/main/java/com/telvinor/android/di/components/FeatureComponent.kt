/*
 * Declares a Dagger subcomponent that adds seven modules on top of every binding inherited from
 * AppComponent and uses them to inject the activities, fragments and one service listed below. A
 * caller reaches it only through AppComponent.featureComponentBuilder(), calls build(), and passes
 * each target to the inject overload matching its static type. That overload assigns the type's
 * @Inject fields and methods from this graph. Each build() produces an independent instance with
 * its own unscoped objects.
 */
package com.telvinor.android.di.components

import com.telvinor.android.activity.DeepLinkHandlerActivity
import com.telvinor.android.activity.LegalInfoActivity
import com.telvinor.android.activity.LoyaltyPointsActivity
import com.telvinor.android.activity.fragment.PromotionBannerFragmentImpl
import com.telvinor.android.activity.fragment.PromotionModalBottomSheetFragmentImpl
import com.telvinor.android.activity.fragment.PromotionModalDialogFragmentImpl
import com.telvinor.android.activity.map.MapActivityImpl
import com.telvinor.android.activity.map.MapFragmentImpl
import com.telvinor.android.activity.orderdetails.AgeVerificationFragmentImpl
import com.telvinor.android.activity.orderdetails.OrderNumberActivityImpl
import com.telvinor.android.activity.orderdetails.TipDriverInfoFragmentImpl
import com.telvinor.android.activity.personalinformation.PersonalInformationActivity
import com.telvinor.android.activity.sidebar.DebugSettingsActivity
import com.telvinor.android.activity.sidebar.DeeplinkTestActivity
import com.telvinor.android.activity.sidebar.LocalFeatureToggleActivity
import com.telvinor.android.activity.sidebar.LoginActivity
import com.telvinor.android.activity.sidebar.LoginVerificationActivity
import com.telvinor.android.activity.sidebar.LoginVerificationFragment
import com.telvinor.android.activity.sidebar.login.SocialLoginFragment
import com.telvinor.android.activity.sidebar.login.connectsocialaccount.ConnectSocialAccountFragment
import com.telvinor.android.checkout.dinein.CheckoutDineInFragment
import com.telvinor.android.di.modules.analytics.TrackingManagerModule
import com.telvinor.android.di.modules.features.FeatureViewModelModule
import com.telvinor.android.di.modules.orderflow.DeliveryAreaModule
import com.telvinor.android.di.modules.orderflow.MenuModule
import com.telvinor.android.di.modules.orderflow.PromotionModule
import com.telvinor.android.di.modules.orderflow.RestaurantModule
import com.telvinor.android.di.modules.orderflow.SidebarModule
import com.telvinor.android.notification.FirebaseCloudMessagingService
import com.telvinor.support.ContactSupportFragment

import dagger.Subcomponent

/**
 * RestaurantModule, PromotionModule, MenuModule, SidebarModule and DeliveryAreaModule are also
 * installed in OrderFlowComponent. Because the two components are siblings, each one builds its
 * own bindings from these modules, and nothing created here is shared with the other.
 */
@Subcomponent(
    modules = [
        TrackingManagerModule::class,
        FeatureViewModelModule::class,
        RestaurantModule::class,
        PromotionModule::class,
        MenuModule::class,
        SidebarModule::class,
        DeliveryAreaModule::class
    ]
)
interface FeatureComponent {

    fun inject(activity: DeepLinkHandlerActivity)
    fun inject(legalInfoActivity: LegalInfoActivity)
    fun inject(loyaltyPointsActivity: LoyaltyPointsActivity)
    fun inject(promotionBannerFragment: PromotionBannerFragmentImpl)
    fun inject(promotionModalBottomSheetFragmentImpl: PromotionModalBottomSheetFragmentImpl)
    fun inject(promotionModalDialogFragmentImpl: PromotionModalDialogFragmentImpl)
    fun inject(activity: MapActivityImpl)
    fun inject(fragment: MapFragmentImpl)
    fun inject(ageVerificationFragmentImpl: AgeVerificationFragmentImpl)
    fun inject(orderNumberActivityImpl: OrderNumberActivityImpl)
    fun inject(tipDriverInfoFragment: TipDriverInfoFragmentImpl)
    fun inject(personalInformationActivity: PersonalInformationActivity)
    fun inject(activity: DebugSettingsActivity)
    fun inject(activity: DeeplinkTestActivity)
    fun inject(activity: LocalFeatureToggleActivity)
    fun inject(loginActivity: LoginActivity)
    fun inject(loginVerificationActivity: LoginVerificationActivity)
    fun inject(loginVerificationFragment: LoginVerificationFragment)
    fun inject(socialLoginFragment: SocialLoginFragment)
    fun inject(connectSocialAccountFragment: ConnectSocialAccountFragment)
    fun inject(checkoutDineInFragment: CheckoutDineInFragment)
    fun inject(service: FirebaseCloudMessagingService)
    fun inject(supportFragment: ContactSupportFragment)

    /**
     * With no setters, every module above must be one Dagger can create itself, such as an object,
     * an abstract module or a class with a no-argument constructor.
     */
    @Subcomponent.Builder
    interface Builder {
        fun build(): FeatureComponent
    }
}
