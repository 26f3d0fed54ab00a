/*
 * Dagger factory that builds a CustomerDetailsErrorHandler through CheckoutModule's
 * provideZipcodeErrorPresenter. Its inputs are Android Resources, a CheckoutTracker, a
 * CheckoutLogger, a PostalCodeValidationMessage and CheckoutFeatures. The constructor only stores
 * the five providers, and get() resolves them in field order and passes them to the static
 * provide, whose non-null check turns a null module result into a NullPointerException.
 */
package app.checkout3;

import android.content.res.Resources;

import address.format.PostalCodeValidationMessage;
import errorhandling.CustomerDetailsErrorHandler;
import checkout.features.CheckoutFeatures;
import checkout.logging.CheckoutLogger;
import checkout.tracking.CheckoutTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocalizedStringsFactory
        implements Factory<CustomerDetailsErrorHandler> {
  /**
   * Android Resources, resolved anew on each get() call rather than captured at construction.
   */
  private final Provider<Resources> resourcesProvider;

  /**
   * CheckoutTracker and CheckoutFeatures are the types BasketServiceFactory and
   * OrderCreatorFactory produce.
   */
  private final Provider<CheckoutTracker> checkoutTrackerProvider;

  private final Provider<CheckoutLogger> checkoutLoggerProvider;

  private final Provider<PostalCodeValidationMessage> postalCodeValidationMessageProvider;

  private final Provider<CheckoutFeatures> checkoutFeaturesProvider;

  public LocalizedStringsFactory(Provider<Resources> resourcesProvider, Provider<CheckoutTracker> checkoutTrackerProvider, Provider<CheckoutLogger> checkoutLoggerProvider, Provider<PostalCodeValidationMessage> postalCodeValidationMessageProvider, Provider<CheckoutFeatures> checkoutFeaturesProvider) {
    this.resourcesProvider = resourcesProvider;
    this.checkoutTrackerProvider = checkoutTrackerProvider;
    this.checkoutLoggerProvider = checkoutLoggerProvider;
    this.postalCodeValidationMessageProvider = postalCodeValidationMessageProvider;
    this.checkoutFeaturesProvider = checkoutFeaturesProvider;
  }

  @Override
  public CustomerDetailsErrorHandler get() {
    return provide(resourcesProvider.get(), checkoutTrackerProvider.get(), checkoutLoggerProvider.get(), postalCodeValidationMessageProvider.get(), checkoutFeaturesProvider.get());
  }

  /**
   * Parameter order matches the module method's, and the static form lets a caller with resolved
   * values skip the providers.
   */
  public static CustomerDetailsErrorHandler provide(Resources resources,
      CheckoutTracker checkoutTracker, CheckoutLogger checkoutLogger,
      PostalCodeValidationMessage postalCodeValidationMessage, CheckoutFeatures checkoutFeatures) {
    return Preconditions.checkNotNullFromProvides(CheckoutModule.INSTANCE.provideZipcodeErrorPresenter(resources, checkoutTracker, checkoutLogger, postalCodeValidationMessage, checkoutFeatures));
  }
}
