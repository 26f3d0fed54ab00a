/*
 * Declares a Dagger subcomponent that layers eleven modules onto every binding inherited from
 * AppComponent and injects the restaurant list, menu, basket, checkout, payment, account and
 * order-detail classes listed below, plus two helper types. It is reached only through
 * AppComponent.orderFlowComponentBuilder(). The caller builds an instance and passes each target
 * to the inject overload matching its static type, which assigns that type's @Inject fields and
 * methods from this graph. No scope is declared and the builder takes nothing. Each build()
 * therefore yields a separate instance whose bindings are not shared with FeatureComponent or with
 * other OrderFlowComponent instances.
 */
package com.telvinor.android.di.components

import com.telvinor.android.LegacyTools
import com.telvinor.android.activity.ContactFormActivity
import com.telvinor.android.activity.FinishPaymentActivity
import com.telvinor.android.activity.MenuCardActivity
import com.telvinor.android.activity.ReservePaymentActivity
import com.telvinor.android.activity.RestaurantListActivity
import com.telvinor.android.activity.Splash
import com.telvinor.android.activity.basket.BasketActivity
import com.telvinor.android.activity.basket.SwitchOrderModeActivity
import com.telvinor.android.activity.basket.note.NoteActivity
import com.telvinor.android.activity.content.AddressSearchFragment
import com.telvinor.android.activity.content.CheckoutOverviewFragment
import com.telvinor.android.activity.content.CuisinePopupListFragment
import com.telvinor.android.activity.content.MenuCardContent
import com.telvinor.android.activity.content.RestaurantFilterFragment
import com.telvinor.android.activity.content.RestaurantListContent
import com.telvinor.android.activity.content.RestaurantListSearchFragment
import com.telvinor.android.activity.content.aboutrestaurant.RestaurantBottomSheetFragment
import com.telvinor.android.activity.content.aboutrestaurant.discounts.RestaurantDiscountsFragment
import com.telvinor.android.activity.content.aboutrestaurant.info.RestaurantInfoFragment
import com.telvinor.android.activity.content.aboutrestaurant.reviews.RestaurantReviewsFragment
import com.telvinor.android.activity.content.allowance.AllowanceOverviewActivity
import com.telvinor.android.activity.content.allowance.webview.TakeawayPayWebViewActivity
import com.telvinor.android.activity.content.checkout.AddVoucherFragmentImpl
import com.telvinor.android.activity.content.checkout.AllowanceFragmentImpl
import com.telvinor.android.activity.content.checkout.CheckoutFormDetailsFragmentImpl
import com.telvinor.android.activity.content.checkout.DeliveryAddressFragmentImpl
import com.telvinor.android.activity.content.checkout.NewsletterOptInFragmentImpl
import com.telvinor.android.activity.content.checkout.PaymentMethodFragmentImpl
import com.telvinor.android.activity.content.checkout.PaymentMethodSelectionFragmentImpl
import com.telvinor.android.activity.content.checkout.PersonalDetailsFragmentImpl
import com.telvinor.android.activity.content.checkout.PromotionOptInFragmentImpl
import com.telvinor.android.activity.content.checkout.RecurringPaymentAuthenticationFragmentImpl
import com.telvinor.android.activity.content.checkout.RecurringPaymentInformationFragmentImpl
import com.telvinor.android.activity.content.checkout.VoucherDetailsFragmentImpl
import com.telvinor.android.activity.content.favorite.FavoriteActivity
import com.telvinor.android.activity.content.inbox.InboxMessageDetailFragment
import com.telvinor.android.activity.content.inbox.InboxMessageListFragment
import com.telvinor.android.activity.content.menu.search.MenucardSearchFragment
import com.telvinor.android.activity.content.tellenia.TelleNiaOverviewActivity
import com.telvinor.android.activity.dialog.CountrySelectDialog
import com.telvinor.android.activity.dialog.FinishPaymentDialog
import com.telvinor.android.activity.dialog.LoyaltyShopWebViewDialog
import com.telvinor.android.activity.foodinformation.AdditivesAllergensFragmentImpl
import com.telvinor.android.activity.foodinformation.GroceryItemDetailsFragmentImpl
import com.telvinor.android.activity.fragment.AgeVerificationFragmentImpl
import com.telvinor.android.activity.orderdetails.LoyaltyFragmentImpl
import com.telvinor.android.activity.orderdetails.OrderNumberActivityImpl
import com.telvinor.android.activity.orderdetails.ReceiptFragmentImpl
import com.telvinor.android.activity.orderdetails.TipDriverFragmentImpl
import com.telvinor.android.activity.orderdetails.revamp.RevampedOrderDetailsActivityImpl
import com.telvinor.android.activity.orderdetails.revamp.RevampedTipDriverInfoFragmentImpl
import com.telvinor.android.activity.orderhistory.OrderHistoryActivityImpl
import com.telvinor.android.activity.sidebar.CreateAccountActivity
import com.telvinor.android.activity.sidebar.ForgotPasswordActivity
import com.telvinor.android.activity.sidebar.LoginActivity
import com.telvinor.android.activity.sidebar.RedesignedSidebar
import com.telvinor.android.activity.sidebar.VerifyAccountActivity
import com.telvinor.android.di.modules.features.TippingModule
import com.telvinor.android.di.modules.location.GoogleMapsModule
import com.telvinor.android.di.modules.location.LocationHistoryModule
import com.telvinor.android.di.modules.orderflow.DeliveryAreaModule
import com.telvinor.android.di.modules.orderflow.ImpressumModule
import com.telvinor.android.di.modules.orderflow.MenuModule
import com.telvinor.android.di.modules.orderflow.PromotionModule
import com.telvinor.android.di.modules.orderflow.RestaurantModule
import com.telvinor.android.di.modules.orderflow.SidebarModule
import com.telvinor.android.di.modules.orderflow.ViewModelModule
import com.telvinor.android.di.modules.testing.AppTestingModule
import com.telvinor.android.requests.XMLRequestHelper

import dagger.Subcomponent

/**
 * GoogleMapsModule, LocationHistoryModule, ImpressumModule, TippingModule, ViewModelModule and
 * AppTestingModule are installed only here, so FeatureComponent's targets cannot receive their
 * bindings. AppTestingModule is listed like any other module, so its bindings are present in every
 * instance of this component. The remaining five modules also appear in FeatureComponent, where a
 * separate set of objects is built from them.
 */
@Subcomponent(
    modules = [
        ViewModelModule::class,
        RestaurantModule::class,
        MenuModule::class,
        ImpressumModule::class,
        SidebarModule::class,
        GoogleMapsModule::class,
        LocationHistoryModule::class,
        AppTestingModule::class,
        PromotionModule::class,
        TippingModule::class,
        DeliveryAreaModule::class,
    ]
)
interface OrderFlowComponent {

    /**
     * LegacyTools here and XMLRequestHelper at the end receive members injection the same way as
     * the screens. Neither appears in FeatureComponent, so whatever injects them must use an
     * OrderFlowComponent instance.
     */
    fun inject(tools: LegacyTools)
    fun inject(activity: ContactFormActivity)
    fun inject(activity: FinishPaymentActivity)
    fun inject(activity: MenuCardActivity)
    fun inject(activity: ReservePaymentActivity)
    fun inject(restaurantListActivity: RestaurantListActivity)
    fun inject(splash: Splash)
    fun inject(basketActivity: BasketActivity)
    fun inject(switchOrderModeActivity: SwitchOrderModeActivity)
    fun inject(noteActivity: NoteActivity)
    fun inject(addressSearchFragment: AddressSearchFragment)
    fun inject(checkoutOverviewFragment: CheckoutOverviewFragment)
    fun inject(cuisinePopupListFragment: CuisinePopupListFragment)
    fun inject(content: MenuCardContent)
    fun inject(restaurantFilterFragment: RestaurantFilterFragment)
    fun inject(restaurantListContent: RestaurantListContent)
    fun inject(restaurantListSearchFragment: RestaurantListSearchFragment)
    fun inject(restaurantBottomSheetFragment: RestaurantBottomSheetFragment)
    fun inject(restaurantDiscountsFragment: RestaurantDiscountsFragment)
    fun inject(restaurantInfoFragment: RestaurantInfoFragment)
    fun inject(fragment: RestaurantReviewsFragment)
    fun inject(activity: AllowanceOverviewActivity)
    fun inject(activity: TakeawayPayWebViewActivity)
    fun inject(addVoucherFragment: AddVoucherFragmentImpl)
    fun inject(takeawayPayAllowanceFragment: AllowanceFragmentImpl)
    fun inject(checkoutFormDetailsFragmentImpl: CheckoutFormDetailsFragmentImpl)
    fun inject(deliveryAddressFragmentImpl: DeliveryAddressFragmentImpl)
    fun inject(newsletterOptInFragmentImpl: NewsletterOptInFragmentImpl)
    fun inject(paymentMethodFragment: PaymentMethodFragmentImpl)
    fun inject(paymentMethodSelectionFragment: PaymentMethodSelectionFragmentImpl)
    fun inject(personalDetailsFragmentImpl: PersonalDetailsFragmentImpl)
    fun inject(promotionOptInFragmentImpl: PromotionOptInFragmentImpl)
    fun inject(recurringPaymentAuthenticationFragmentImpl: RecurringPaymentAuthenticationFragmentImpl)
    fun inject(recurringPaymentInformationFragment: RecurringPaymentInformationFragmentImpl)
    fun inject(voucherInformationFragment: VoucherDetailsFragmentImpl)
    fun inject(favoriteActivity: FavoriteActivity)
    fun inject(fragment: InboxMessageDetailFragment)
    fun inject(fragment: InboxMessageListFragment)
    fun inject(menucardSearchFragment: MenucardSearchFragment)
    fun inject(telleNiaOverviewActivity: TelleNiaOverviewActivity)
    fun inject(dialog: CountrySelectDialog)
    fun inject(dialog: FinishPaymentDialog)
    fun inject(dialog: LoyaltyShopWebViewDialog)
    fun inject(fragment: AdditivesAllergensFragmentImpl)
    fun inject(groceryItemDetailsFragment: GroceryItemDetailsFragmentImpl)
    /**
     * This AgeVerificationFragmentImpl is imported from the activity.fragment package, a different
     * type from the orderdetails one injected by FeatureComponent. The import alone decides which
     * class this overload accepts.
     */
    fun inject(ageVerificationFragmentImpl: AgeVerificationFragmentImpl)
    fun inject(loyaltyFragment: LoyaltyFragmentImpl)
    /**
     * OrderNumberActivityImpl, and LoginActivity below, are also injected by FeatureComponent.
     * Whichever component the caller uses supplies their members from its own module set, so both
     * component graphs must resolve every member these classes declare.
     */
    fun inject(orderNumberActivityImpl: OrderNumberActivityImpl)
    fun inject(receiptFragment: ReceiptFragmentImpl)
    fun inject(tipDriverFragment: TipDriverFragmentImpl)
    fun inject(activity: RevampedOrderDetailsActivityImpl)
    /**
     * This revamped fragment has its own overload here, separate from the
     * TipDriverInfoFragmentImpl overload in FeatureComponent, because members injection matches
     * exact declared types.
     */
    fun inject(tipDriverInfoFragment: RevampedTipDriverInfoFragmentImpl)
    fun inject(activity: OrderHistoryActivityImpl)
    fun inject(activity: CreateAccountActivity)
    fun inject(activity: ForgotPasswordActivity)
    fun inject(activity: LoginActivity)
    fun inject(sidebar: RedesignedSidebar)
    fun inject(activity: VerifyAccountActivity)
    fun inject(requestHelper: XMLRequestHelper)

    /**
     * The builder takes no modules or instances, so Dagger must be able to create every module
     * above without arguments. All runtime inputs reach this graph only through AppComponent's
     * builder.
     */
    @Subcomponent.Builder
    interface Builder {
        fun build(): OrderFlowComponent
    }
}
