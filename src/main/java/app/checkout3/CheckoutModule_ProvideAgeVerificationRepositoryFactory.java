package app.checkout3;

import app.ageverification.AgeVerificationDataStore;
import app.ageverification.AgeVerificationRepository;
import app.datetime.Clock2;
import app.feature.AgeVerificationCacheFeature;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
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
public final class CheckoutModule_ProvideAgeVerificationRepositoryFactory implements Factory<AgeVerificationRepository> {
  private final Provider<AgeVerificationDataStore> ageVerificationDataStoreProvider;

  private final Provider<Clock2> timeProvider;

  private final Provider<AgeVerificationCacheFeature> checkoutAgeVerificationCacheEnabledFeatureProvider;

  public CheckoutModule_ProvideAgeVerificationRepositoryFactory(
      Provider<AgeVerificationDataStore> ageVerificationDataStoreProvider,
      Provider<Clock2> timeProvider,
      Provider<AgeVerificationCacheFeature> checkoutAgeVerificationCacheEnabledFeatureProvider) {
    this.ageVerificationDataStoreProvider = ageVerificationDataStoreProvider;
    this.timeProvider = timeProvider;
    this.checkoutAgeVerificationCacheEnabledFeatureProvider = checkoutAgeVerificationCacheEnabledFeatureProvider;
  }

  @Override
  public AgeVerificationRepository get() {
    return provideAgeVerificationRepository(ageVerificationDataStoreProvider.get(), timeProvider.get(), checkoutAgeVerificationCacheEnabledFeatureProvider.get());
  }

  public static CheckoutModule_ProvideAgeVerificationRepositoryFactory create(
      Provider<AgeVerificationDataStore> ageVerificationDataStoreProvider,
      Provider<Clock2> timeProvider,
      Provider<AgeVerificationCacheFeature> checkoutAgeVerificationCacheEnabledFeatureProvider) {
    return new CheckoutModule_ProvideAgeVerificationRepositoryFactory(ageVerificationDataStoreProvider, timeProvider, checkoutAgeVerificationCacheEnabledFeatureProvider);
  }

  public static AgeVerificationRepository provideAgeVerificationRepository(
      AgeVerificationDataStore ageVerificationDataStore, Clock2 timeProvider,
      AgeVerificationCacheFeature checkoutAgeVerificationCacheEnabledFeature) {
    return Preconditions.checkNotNullFromProvides(CheckoutModule.INSTANCE.provideAgeVerificationRepository(ageVerificationDataStore, timeProvider, checkoutAgeVerificationCacheEnabledFeature));
  }
}
