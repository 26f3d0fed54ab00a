package peldabex;

import app.addresssearch.tracking.AddressSearchTracker;
import app.feature.GlobalAddressSearchFeature;
import app.location.settings.AllowVagueAddressesForDeliveryFeature;
import app.location.settings.LocationCollectionFlag;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dalvetro.config.GetDisplayCountryFromCountryCodeUseCase;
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
public final class AddressDetailChecker_Factory implements Factory<AddressDetailChecker> {
  private final Provider<AddressSearchTracker> locationEventTrackerProvider;

  private final Provider<LocationCollectionFlag> allowVagueAddressesForCollectionFeatureProvider;

  private final Provider<AllowVagueAddressesForDeliveryFeature> allowVagueAddressesForDeliveryFeatureProvider;

  private final Provider<GetDisplayCountryFromCountryCodeUseCase> getDisplayCountryFromCountryCodeUseCaseProvider;

  private final Provider<GlobalAddressSearchFeature> locationGlobalAddressSearchFeatureProvider;

  private final Provider<AddressStateMapper> addressDetailResultValidatorProvider;

  private final Provider<CountryCodeResolver> addressDetailValidatorProvider;

  public AddressDetailChecker_Factory(Provider<AddressSearchTracker> locationEventTrackerProvider,
      Provider<LocationCollectionFlag> allowVagueAddressesForCollectionFeatureProvider,
      Provider<AllowVagueAddressesForDeliveryFeature> allowVagueAddressesForDeliveryFeatureProvider,
      Provider<GetDisplayCountryFromCountryCodeUseCase> getDisplayCountryFromCountryCodeUseCaseProvider,
      Provider<GlobalAddressSearchFeature> locationGlobalAddressSearchFeatureProvider,
      Provider<AddressStateMapper> addressDetailResultValidatorProvider,
      Provider<CountryCodeResolver> addressDetailValidatorProvider) {
    this.locationEventTrackerProvider = locationEventTrackerProvider;
    this.allowVagueAddressesForCollectionFeatureProvider = allowVagueAddressesForCollectionFeatureProvider;
    this.allowVagueAddressesForDeliveryFeatureProvider = allowVagueAddressesForDeliveryFeatureProvider;
    this.getDisplayCountryFromCountryCodeUseCaseProvider = getDisplayCountryFromCountryCodeUseCaseProvider;
    this.locationGlobalAddressSearchFeatureProvider = locationGlobalAddressSearchFeatureProvider;
    this.addressDetailResultValidatorProvider = addressDetailResultValidatorProvider;
    this.addressDetailValidatorProvider = addressDetailValidatorProvider;
  }

  @Override
  public AddressDetailChecker get() {
    return newInstance(locationEventTrackerProvider.get(), allowVagueAddressesForCollectionFeatureProvider.get(), allowVagueAddressesForDeliveryFeatureProvider.get(), getDisplayCountryFromCountryCodeUseCaseProvider.get(), locationGlobalAddressSearchFeatureProvider.get(), addressDetailResultValidatorProvider.get(), addressDetailValidatorProvider.get());
  }

  public static AddressDetailChecker_Factory create(
      Provider<AddressSearchTracker> locationEventTrackerProvider,
      Provider<LocationCollectionFlag> allowVagueAddressesForCollectionFeatureProvider,
      Provider<AllowVagueAddressesForDeliveryFeature> allowVagueAddressesForDeliveryFeatureProvider,
      Provider<GetDisplayCountryFromCountryCodeUseCase> getDisplayCountryFromCountryCodeUseCaseProvider,
      Provider<GlobalAddressSearchFeature> locationGlobalAddressSearchFeatureProvider,
      Provider<AddressStateMapper> addressDetailResultValidatorProvider,
      Provider<CountryCodeResolver> addressDetailValidatorProvider) {
    return new AddressDetailChecker_Factory(locationEventTrackerProvider, allowVagueAddressesForCollectionFeatureProvider, allowVagueAddressesForDeliveryFeatureProvider, getDisplayCountryFromCountryCodeUseCaseProvider, locationGlobalAddressSearchFeatureProvider, addressDetailResultValidatorProvider, addressDetailValidatorProvider);
  }

  public static AddressDetailChecker newInstance(AddressSearchTracker locationEventTracker,
      LocationCollectionFlag allowVagueAddressesForCollectionFeature,
      AllowVagueAddressesForDeliveryFeature allowVagueAddressesForDeliveryFeature,
      GetDisplayCountryFromCountryCodeUseCase getDisplayCountryFromCountryCodeUseCase,
      GlobalAddressSearchFeature locationGlobalAddressSearchFeature,
      AddressStateMapper addressDetailResultValidator, CountryCodeResolver addressDetailValidator) {
    return new AddressDetailChecker(locationEventTracker, allowVagueAddressesForCollectionFeature, allowVagueAddressesForDeliveryFeature, getDisplayCountryFromCountryCodeUseCase, locationGlobalAddressSearchFeature, addressDetailResultValidator, addressDetailValidator);
  }
}
