package referral;

import app.crashlog.TimeProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class DeepLinkHandler_Factory implements Factory<DeepLinkHandler> {
  private final Provider<RestaurantReferralStore> deepLinkRestaurantVisitedStoreProvider;

  private final Provider<TimeProvider> systemTimeProvider;

  public DeepLinkHandler_Factory(
      Provider<RestaurantReferralStore> deepLinkRestaurantVisitedStoreProvider,
      Provider<TimeProvider> systemTimeProvider) {
    this.deepLinkRestaurantVisitedStoreProvider = deepLinkRestaurantVisitedStoreProvider;
    this.systemTimeProvider = systemTimeProvider;
  }

  @Override
  public DeepLinkHandler get() {
    return newInstance(deepLinkRestaurantVisitedStoreProvider.get(), systemTimeProvider.get());
  }

  public static DeepLinkHandler_Factory create(
      Provider<RestaurantReferralStore> deepLinkRestaurantVisitedStoreProvider,
      Provider<TimeProvider> systemTimeProvider) {
    return new DeepLinkHandler_Factory(deepLinkRestaurantVisitedStoreProvider, systemTimeProvider);
  }

  public static DeepLinkHandler newInstance(RestaurantReferralStore deepLinkRestaurantVisitedStore,
      TimeProvider systemTimeProvider) {
    return new DeepLinkHandler(deepLinkRestaurantVisitedStore, systemTimeProvider);
  }
}
