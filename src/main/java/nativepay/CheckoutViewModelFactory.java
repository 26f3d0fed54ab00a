/*
 * Assembles a CheckoutFeatures object from twelve feature and gate objects. Among them are
 * PayPalFeature, MarketingConsentGate, CountryOptionalFlag, CheckoutOneAppGate and several
 * checkout feature types covering tipping, vouchers, payment options and delivery fees. The
 * constructor stores one Provider per dependency. get() resolves all twelve in declaration order
 * and hands them to the static provideComponent, which delegates to CheckoutModules.INSTANCE and
 * rejects a null result. create() builds the factory from the same providers, so either entry
 * point yields an equivalent factory.
 */
package nativepay;

import app.feature.ApprovedAgeVerificationFeature;
import app.feature.AuCheckoutAddressFeature;
import app.feature.CheckoutOneAppGate;
import app.feature.MarketingConsentGate;
import address.format.CountryOptionalFlag;
import checkout.factories.PayPalFeature;
import checkout.features.CheckoutDynamicDeliveryFeeFeature;
import checkout.features.CheckoutFeatures;
import checkout.features.CheckoutPaymentOptionsModalFeature;
import checkout.features.CheckoutPaymentOptionsOrderApiCallFeature;
import checkout.features.CheckoutSnowplowFeature;
import checkout.features.CheckoutTippingFeature;
import checkout.features.CheckoutVouchersFeature;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CheckoutViewModelFactory implements Factory<CheckoutFeatures> {
  /**
   * Each provider field is final and set once in the constructor. None is null-checked there, so a
   * null provider fails only when get() dereferences it.
   */
  private final Provider<PayPalFeature> coordinator;

  private final Provider<MarketingConsentGate> router;

  private final Provider<CheckoutPaymentOptionsOrderApiCallFeature> navigator;

  private final Provider<CountryOptionalFlag> tracker;

  private final Provider<CheckoutTippingFeature> validator;

  private final Provider<CheckoutOneAppGate> clock;

  private final Provider<AuCheckoutAddressFeature> logger;

  private final Provider<CheckoutPaymentOptionsModalFeature> formatter;

  private final Provider<ApprovedAgeVerificationFeature> connectivity;

  private final Provider<CheckoutDynamicDeliveryFeeFeature> interactor;

  private final Provider<CheckoutVouchersFeature> repository;

  private final Provider<CheckoutSnowplowFeature> session;

  public CheckoutViewModelFactory(Provider<PayPalFeature> coordinator,
      Provider<MarketingConsentGate> router,
      Provider<CheckoutPaymentOptionsOrderApiCallFeature> navigator,
      Provider<CountryOptionalFlag> tracker, Provider<CheckoutTippingFeature> validator,
      Provider<CheckoutOneAppGate> clock, Provider<AuCheckoutAddressFeature> logger,
      Provider<CheckoutPaymentOptionsModalFeature> formatter,
      Provider<ApprovedAgeVerificationFeature> connectivity,
      Provider<CheckoutDynamicDeliveryFeeFeature> interactor,
      Provider<CheckoutVouchersFeature> repository,
      Provider<CheckoutSnowplowFeature> session) {
    this.coordinator = coordinator;
    this.router = router;
    this.navigator = navigator;
    this.tracker = tracker;
    this.validator = validator;
    this.clock = clock;
    this.logger = logger;
    this.formatter = formatter;
    this.connectivity = connectivity;
    this.interactor = interactor;
    this.repository = repository;
    this.session = session;
  }

  @Override
  public CheckoutFeatures get() {
    // Every call resolves all twelve providers afresh and makes a new call to provideComponent.
    // Whether the resulting features or their inputs are shared between calls depends on the
    // providers and on CheckoutModules, not on this class. The argument order mirrors the
    // constructor and provideComponent.
    return provideComponent(coordinator.get(), router.get(), navigator.get(), tracker.get(), validator.get(), clock.get(), logger.get(), formatter.get(), connectivity.get(), interactor.get(), repository.get(), session.get());
  }

  public static CheckoutViewModelFactory create(Provider<PayPalFeature> coordinator,
      Provider<MarketingConsentGate> router,
      Provider<CheckoutPaymentOptionsOrderApiCallFeature> navigator,
      Provider<CountryOptionalFlag> tracker, Provider<CheckoutTippingFeature> validator,
      Provider<CheckoutOneAppGate> clock, Provider<AuCheckoutAddressFeature> logger,
      Provider<CheckoutPaymentOptionsModalFeature> formatter,
      Provider<ApprovedAgeVerificationFeature> connectivity,
      Provider<CheckoutDynamicDeliveryFeeFeature> interactor,
      Provider<CheckoutVouchersFeature> repository,
      Provider<CheckoutSnowplowFeature> session) {
    // Takes the same twelve providers in the same order as the constructor and only wraps them; no
    // provider is queried until get().
    return new CheckoutViewModelFactory(coordinator, router, navigator, tracker, validator, clock, logger, formatter, connectivity, interactor, repository, session);
  }

  public static CheckoutFeatures provideComponent(PayPalFeature coordinator,
      MarketingConsentGate router,
      CheckoutPaymentOptionsOrderApiCallFeature navigator, CountryOptionalFlag tracker,
      CheckoutTippingFeature validator, CheckoutOneAppGate clock,
      AuCheckoutAddressFeature logger, CheckoutPaymentOptionsModalFeature formatter,
      ApprovedAgeVerificationFeature connectivity,
      CheckoutDynamicDeliveryFeeFeature interactor, CheckoutVouchersFeature repository,
      CheckoutSnowplowFeature session) {
    // The static method lets callers that already hold the twelve instances build CheckoutFeatures
    // without going through providers. get() also goes through this method, so on both paths a
    // null from createCheckoutFeatures surfaces as a NullPointerException.
    return Preconditions.checkNotNull(CheckoutModules.INSTANCE.createCheckoutFeatures(coordinator, router, navigator, tracker, validator, clock, logger, formatter, connectivity, interactor, repository, session));
  }
}
