/*
 * Registers a set of view models into a Dagger map so they can be looked up by class. Each
 * abstract function pairs @Binds with @IntoMap and a @ViewModelKey naming a class, which turns a
 * view model Dagger can construct into a map entry typed as ViewModel. The function names mean
 * nothing to Dagger; only the key class and the parameter type matter. A key may appear just once
 * in a component, and a duplicate fails the build.
 */
package com.telvinor.android.di.modules.orderflow

import androidx.lifecycle.ViewModel
import com.telvinor.android.activity.basket.BasketViewModel
import com.telvinor.android.activity.content.aboutrestaurant.info.RestaurantInfoViewModel
import com.telvinor.android.activity.content.inbox.presenter.InboxViewModel
import com.telvinor.android.activity.content.menu.search.MenucardSearchViewModel
import com.telvinor.android.additivesallergens.AdditivesAllergensViewModel
import com.telvinor.android.ageverification.AgeVerificationViewModel
import com.telvinor.android.checkout.allowance.AllowanceViewModel
import com.telvinor.android.checkout.deliveryaddress.DeliveryAddressViewModel
import com.telvinor.android.checkout.form.CheckoutFormDetailsViewModel
import com.telvinor.android.checkout.newsletteroptin.NewsletterOptInViewModel
import com.telvinor.android.checkout.overview.CheckoutOverviewViewModel
import com.telvinor.android.checkout.paymentmethod.viewmodel.PaymentMethodViewModel
import com.telvinor.android.checkout.paymentmethodselection.PaymentMethodSelectionViewModel
import com.telvinor.android.checkout.personaldetails.PersonalDetailsViewModel
import com.telvinor.android.checkout.recurringpayment.RecurringPaymentInformationViewModel
import com.telvinor.android.checkout.recurringpaymentauthentication.RecurringPaymentAuthenticationViewModel
import com.telvinor.android.checkout.voucher.addvoucher.AddVoucherViewModel
import com.telvinor.android.checkout.voucher.voucherinfo.VoucherDetailsViewModel
import com.telvinor.android.core.allowanceoverview.AllowanceOverviewViewModel
import com.telvinor.android.core.authentication.token.TakeawayPayOverviewViewModel
import com.telvinor.android.core.createaccount.CreateAccountViewModel
import com.telvinor.android.core.favorite.FavoriteViewModel
import com.telvinor.android.core.location.AddressSearchViewModel
import com.telvinor.android.core.restaurantlist.RestaurantListViewModel
import com.telvinor.android.core.restaurants.RestaurantsSearchViewModel
import com.telvinor.android.core.sidebar.SidebarViewModel
import com.telvinor.android.core.splash.SplashViewModel
import com.telvinor.android.core.verifyaccount.VerifyAccountViewModel
import com.telvinor.android.newarch.di.keys.ViewModelKey
import com.telvinor.android.loyalty.LoyaltyViewModel
import com.telvinor.android.menu.GroceryItemDetailsViewModel
import com.telvinor.android.menu.MenuViewModel
import com.telvinor.android.orderdetails.revamp.RevampedOrderDetailsViewModel
import com.telvinor.android.promotions.PromotionsViewModel
import com.telvinor.android.receipt.ReceiptViewModel
import com.telvinor.android.tipping.TipDriverViewModel
import com.telvinor.android.tipping.revamp.RevampedTipDriverInfoViewModel
import com.telvinor.android.tipping.revamp.RevampedTipDriverViewModel
import com.telvinor.orderhistory.OrderHistoryViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Extends a module with the same simple name from the viewmodel package, so the superclass is
 * written in full; without the qualifier the class would name itself and fail as cyclic
 * inheritance. The first entry keys RestaurantListViewModel although its function is called
 * bindRestaurantFilterViewModel.
 */
@Module
abstract class ViewModelModule : com.telvinor.android.di.modules.viewmodel.ViewModelModule() {

    // OrderFlow
    @Binds @IntoMap @ViewModelKey(RestaurantListViewModel::class)
    abstract fun bindRestaurantFilterViewModel(viewModel: RestaurantListViewModel): ViewModel

    /**
     * Restaurant search and menu-card search are separate classes with separate keys, so asking
     * for one never yields the other.
     */
    @Binds @IntoMap @ViewModelKey(RestaurantsSearchViewModel::class)
    abstract fun bindRestaurantsSearchViewModel(viewModel: RestaurantsSearchViewModel): ViewModel

    @Binds @IntoMap @ViewModelKey(MenucardSearchViewModel::class)
    abstract fun bindMenucardSearchViewModel(viewModel: MenucardSearchViewModel): ViewModel

    @Binds @IntoMap @ViewModelKey(BasketViewModel::class)
    abstract fun bindBasketViewModel(viewModel: BasketViewModel): ViewModel

    @Binds @IntoMap @ViewModelKey(MenuViewModel::class)
    abstract fun bindMenuViewModel(viewModel: MenuViewModel): ViewModel

    @Binds @IntoMap @ViewModelKey(RestaurantInfoViewModel::class)
    abstract fun bindRestaurantInfoViewModel(viewModel: RestaurantInfoViewModel): ViewModel

    /**
     * TipDriverViewModel and the two revamped tipping classes are three distinct keys, so all
     * three can be resolved side by side; removing one leaves no entry for that class in the map.
     */
    @Binds @IntoMap @ViewModelKey(TipDriverViewModel::class)
    abstract fun bindTipDriverViewModel(viewModel: TipDriverViewModel): ViewModel

    @Binds @IntoMap @ViewModelKey(RevampedTipDriverViewModel::class)
    abstract fun bindRevampedTipDriverViewModel(viewModel: RevampedTipDriverViewModel): ViewModel

    @Binds @IntoMap @ViewModelKey(RevampedTipDriverInfoViewModel::class)
    abstract fun bindRevampedTipDriverInfoViewModel(viewModel: RevampedTipDriverInfoViewModel): ViewModel

    @Binds @IntoMap @ViewModelKey(CheckoutFormDetailsViewModel::class)
    abstract fun bindCheckoutFormDetailsViewModel(viewModel: CheckoutFormDetailsViewModel): ViewModel

    /**
     * The key and parameter are CheckoutOverviewViewModel although the function says
     * CheckoutViewModel; lookups must use the overview class.
     */
    @Binds @IntoMap @ViewModelKey(CheckoutOverviewViewModel::class)
    abstract fun bindCheckoutViewModel(overviewViewModel: CheckoutOverviewViewModel): ViewModel

    @Binds @IntoMap @ViewModelKey(DeliveryAddressViewModel::class)
    abstract fun bindDeliveryAddressViewModel(viewModel: DeliveryAddressViewModel): ViewModel

    /**
     * PaymentMethodViewModel is a different class from PaymentMethodSelectionViewModel below, and
     * each needs its own key.
     */
    @Binds @IntoMap @ViewModelKey(PaymentMethodViewModel::class)
    abstract fun bindCheckoutPaymentMethodViewModel(viewModel: PaymentMethodViewModel): ViewModel

    @Binds @IntoMap @ViewModelKey(PaymentMethodSelectionViewModel::class)
    abstract fun bindPaymentMethodSelectionViewModel(viewModel: PaymentMethodSelectionViewModel): ViewModel

    /**
     * Recurring payment authentication and recurring payment information are registered as two
     * separate entries.
     */
    @Binds @IntoMap @ViewModelKey(RecurringPaymentAuthenticationViewModel::class)
    abstract fun bindRecurringPaymentAuthenticationViewModel(viewModel: RecurringPaymentAuthenticationViewModel): ViewModel

    @Binds @IntoMap @ViewModelKey(RecurringPaymentInformationViewModel::class)
    abstract fun bindRecurringPaymentInformationViewModel(viewModel: RecurringPaymentInformationViewModel): ViewModel

    @Binds @IntoMap @ViewModelKey(PersonalDetailsViewModel::class)
    abstract fun bindPersonalDetailsViewModel(viewModel: PersonalDetailsViewModel): ViewModel

    @Binds @IntoMap @ViewModelKey(NewsletterOptInViewModel::class)
    abstract fun bindNewsletterOptInViewModel(viewModel: NewsletterOptInViewModel): ViewModel

    @Binds @IntoMap @ViewModelKey(AgeVerificationViewModel::class)
    abstract fun bindAgeVerificationViewModel(viewModel: AgeVerificationViewModel): ViewModel

    /**
     * Keyed by VoucherDetailsViewModel even though the function name says VoucherInformation.
     */
    @Binds @IntoMap @ViewModelKey(VoucherDetailsViewModel::class)
    abstract fun bindVoucherInformationViewModel(viewModel: VoucherDetailsViewModel): ViewModel

    @Binds @IntoMap @ViewModelKey(AddVoucherViewModel::class)
    abstract fun bindAddVoucherViewModel(viewModel: AddVoucherViewModel): ViewModel

    /**
     * Only the revamped order-details class is registered, so looking up any other order-details
     * class finds no entry here.
     */
    @Binds @IntoMap @ViewModelKey(RevampedOrderDetailsViewModel::class)
    abstract fun bindOrderDetailsViewModel(viewModel: RevampedOrderDetailsViewModel): ViewModel

    @Binds @IntoMap @ViewModelKey(ReceiptViewModel::class)
    abstract fun bindReceiptViewModel(viewModel: ReceiptViewModel): ViewModel

    /**
     * This AllowanceViewModel comes from the checkout package. It is a different key from
     * AllowanceOverviewViewModel, which is bound further down by a function named
     * bindAllowanceViewModel, so keep the two apart when renaming.
     */
    @Binds @IntoMap @ViewModelKey(AllowanceViewModel::class)
    abstract fun bindTakeawayPayAllowanceViewModel(viewModel: AllowanceViewModel): ViewModel

    @Binds @IntoMap @ViewModelKey(AddressSearchViewModel::class)
    abstract fun bindAddressSearchViewModel(viewModel: AddressSearchViewModel): ViewModel

    // Sidebar
    @Binds
    @IntoMap
    @ViewModelKey(SidebarViewModel::class)
    abstract fun bindSidebarViewModel(viewModel: SidebarViewModel): ViewModel

    /**
     * The annotations come in a different order from the entries above, but Dagger treats them the
     * same in any order.
     */
    @ViewModelKey(SplashViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindSplashViewModel(viewModel: SplashViewModel): ViewModel

    @ViewModelKey(VerifyAccountViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindVerifyAccountViewModel(viewModel: VerifyAccountViewModel): ViewModel

    /**
     * Keyed by AllowanceOverviewViewModel, not by the checkout AllowanceViewModel that its
     * function name suggests.
     */
    @Binds @IntoMap @ViewModelKey(AllowanceOverviewViewModel::class)
    abstract fun bindAllowanceViewModel(viewModel: AllowanceOverviewViewModel): ViewModel

    /**
     * Keyed by TakeawayPayOverviewViewModel from the authentication token package; the name
     * bindTokenViewModel plays no part in any lookup.
     */
    @Binds @IntoMap @ViewModelKey(TakeawayPayOverviewViewModel::class)
    abstract fun bindTokenViewModel(overviewViewModel: TakeawayPayOverviewViewModel): ViewModel

    // GroceryItemDetails
    @Binds @IntoMap @ViewModelKey(GroceryItemDetailsViewModel::class)
    abstract fun bindGroceryItemDetailsViewModel(viewModel: GroceryItemDetailsViewModel): ViewModel

    // Loyalty
    @Binds @IntoMap @ViewModelKey(LoyaltyViewModel::class)
    abstract fun bindLoyaltyViewModel(viewModel: LoyaltyViewModel): ViewModel

    // Promotions
    @Binds @IntoMap @ViewModelKey(PromotionsViewModel::class)
    abstract fun bindPromotionsViewModel(viewModel: PromotionsViewModel): ViewModel

    // Inbox
    @Binds @IntoMap @ViewModelKey(InboxViewModel::class)
    abstract fun bindInboxViewModel(viewModel: InboxViewModel): ViewModel

    /**
     * OrderHistoryViewModel is imported from com.telvinor.orderhistory, outside the
     * com.telvinor.android packages, so this module compiles only when that package is available.
     */
    @Binds @IntoMap @ViewModelKey(OrderHistoryViewModel::class)
    abstract fun bindOrderHistoryViewModel(viewModel: OrderHistoryViewModel): ViewModel

    // FoodInformation
    @Binds @IntoMap @ViewModelKey(AdditivesAllergensViewModel::class)
    abstract fun bindFoodInformationViewModel(viewModel: AdditivesAllergensViewModel): ViewModel

    /**
     * Favorites get their own key; dropping this entry leaves FavoriteViewModel with no entry in
     * the map.
     */
    @Binds @IntoMap @ViewModelKey(FavoriteViewModel::class)
    abstract fun bindFavoriteViewModel(viewModel: FavoriteViewModel): ViewModel

    /**
     * As with the splash and verify-account entries, the key annotation comes first here, which
     * changes nothing about the binding.
     */
    @ViewModelKey(CreateAccountViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindCreateAccountViewModel(viewModel: CreateAccountViewModel): ViewModel
}
