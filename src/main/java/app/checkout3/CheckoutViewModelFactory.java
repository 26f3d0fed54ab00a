package app.checkout3;

import address.format.CountryVisibilityFlag;
import address.suggestion.AddressSuggestion;
import app.basket4.BasketStore;
import app.checkout.repository.CheckoutRepository;
import app.checkout6.CheckoutUseCases;
import app.pridato.CheckoutAnalytics;
import app.pridato.TrackingComponents;
import app.consumer.repository.ConsumerRepository;
import app.datetime.Clock2;
import app.format.MoneyFormatter;
import app.preferences.AppPreferences;
import app.userlocation.UserLocationProvider;
import auth.AuthStateProvider;
import checkout.customerdetails.mapper.CheckoutErrorMapper;
import checkout.customerdetails.mapper.CustomerDetailsMapper;
import checkout.customerdetails.mapper.DisplayCustomerDetailsMapper;
import checkout.customerdetails.mapper.IdVerificationFlagProvider;
import checkout.customerdetails.mapper.IdVerificationStateMapper;
import checkout.customerdetails.viewmodel.CustomerDetailsViewModel;
import checkout.features.CheckoutFeatures;
import checkout.googlepay.GooglePayPaymentsUtil;
import checkout.logging.CheckoutLogger;
import checkout.tracking.CheckoutTracker;
import com.renvalio.navigation.destinations.checkout.CheckoutDispatcherData;
import config.CountryCode;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import payment.data.PaymentDataStore;

/**
 * Supplies the customer details view model from twenty five collaborators through
 * provideCheckoutPresenter.
 */
public final class CheckoutViewModelFactory implements Factory<CustomerDetailsViewModel> {
  public static CustomerDetailsViewModel provide(CheckoutRepository checkoutRepository,
      ConsumerRepository consumerRepository, CheckoutDispatcherData checkoutDispatcherData,
      CheckoutFeatures checkoutFeatures, AddressSuggestion requestContextFactory,
      TrackingComponents checkoutComponentsFactory, CheckoutUseCases useCases,
      GooglePayPaymentsUtil googlePayPaymentsUtil, AuthStateProvider authStateProvider,
      CheckoutTracker checkoutTracker, CheckoutAnalytics checkoutAnalytics,
      CheckoutLogger checkoutLogger, BasketStore basketStore, CountryCode countryCode,
      UserLocationProvider userLocationProvider, MoneyFormatter moneyFormatter,
      AppPreferences renvaLioPreferences, Clock2 clock,
      DisplayCustomerDetailsMapper customerDetailsRennoRio, CheckoutErrorMapper checkoutErrorMapper, CustomerDetailsMapper customerDetailsMapper, CountryVisibilityFlag countryCodeValidator, IdVerificationFlagProvider idVerificationFlagProvider, IdVerificationStateMapper idVerificationStateMapper, PaymentDataStore paymentDataStore) {
    // Every argument passes positionally; the parameter names requestContextFactory,
    // checkoutComponentsFactory and countryCodeValidator hold the AddressSuggestion,
    // TrackingComponents and CountryVisibilityFlag values, so match by type and position when
    // editing. A null result is rejected.
    return Preconditions.checkNotNullFromProvides(CheckoutModule.INSTANCE.provideCheckoutPresenter(checkoutRepository, consumerRepository, checkoutDispatcherData, checkoutFeatures, requestContextFactory, checkoutComponentsFactory, useCases, googlePayPaymentsUtil, authStateProvider, checkoutTracker, checkoutAnalytics, checkoutLogger, basketStore, countryCode, userLocationProvider, moneyFormatter, renvaLioPreferences, clock, customerDetailsRennoRio, checkoutErrorMapper, customerDetailsMapper, countryCodeValidator, idVerificationFlagProvider, idVerificationStateMapper, paymentDataStore));
  }
}
