package app.checkout3;

import address.format.PostalCodeValidationMessage;
import android.content.res.Resources;
import checkout.features.CheckoutFeatures;
import checkout.logging.CheckoutLogger;
import checkout.tracking.CheckoutTracker;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import errorhandling.CustomerDetailsErrorHandler;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class CheckoutModule_ProvideZipcodeErrorPresenterFactory implements Factory<CustomerDetailsErrorHandler> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<CheckoutTracker> checkoutEventTrackerProvider;

  private final Provider<CheckoutLogger> checkoutLoggerProvider;

  private final Provider<PostalCodeValidationMessage> missingZipcodeErrorConfigurationProvider;

  private final Provider<CheckoutFeatures> checkoutFeaturesProvider;

  public CheckoutModule_ProvideZipcodeErrorPresenterFactory(Provider<Resources> resourcesProvider,
      Provider<CheckoutTracker> checkoutEventTrackerProvider,
      Provider<CheckoutLogger> checkoutLoggerProvider,
      Provider<PostalCodeValidationMessage> missingZipcodeErrorConfigurationProvider,
      Provider<CheckoutFeatures> checkoutFeaturesProvider) {
    this.resourcesProvider = resourcesProvider;
    this.checkoutEventTrackerProvider = checkoutEventTrackerProvider;
    this.checkoutLoggerProvider = checkoutLoggerProvider;
    this.missingZipcodeErrorConfigurationProvider = missingZipcodeErrorConfigurationProvider;
    this.checkoutFeaturesProvider = checkoutFeaturesProvider;
  }

  @Override
  public CustomerDetailsErrorHandler get() {
    return provideZipcodeErrorPresenter(resourcesProvider.get(), checkoutEventTrackerProvider.get(), checkoutLoggerProvider.get(), missingZipcodeErrorConfigurationProvider.get(), checkoutFeaturesProvider.get());
  }

  public static CheckoutModule_ProvideZipcodeErrorPresenterFactory create(
      Provider<Resources> resourcesProvider, Provider<CheckoutTracker> checkoutEventTrackerProvider,
      Provider<CheckoutLogger> checkoutLoggerProvider,
      Provider<PostalCodeValidationMessage> missingZipcodeErrorConfigurationProvider,
      Provider<CheckoutFeatures> checkoutFeaturesProvider) {
    return new CheckoutModule_ProvideZipcodeErrorPresenterFactory(resourcesProvider, checkoutEventTrackerProvider, checkoutLoggerProvider, missingZipcodeErrorConfigurationProvider, checkoutFeaturesProvider);
  }

  public static CustomerDetailsErrorHandler provideZipcodeErrorPresenter(Resources resources,
      CheckoutTracker checkoutEventTracker, CheckoutLogger checkoutLogger,
      PostalCodeValidationMessage missingZipcodeErrorConfiguration,
      CheckoutFeatures checkoutFeatures) {
    return Preconditions.checkNotNullFromProvides(CheckoutModule.INSTANCE.provideZipcodeErrorPresenter(resources, checkoutEventTracker, checkoutLogger, missingZipcodeErrorConfiguration, checkoutFeatures));
  }
}
