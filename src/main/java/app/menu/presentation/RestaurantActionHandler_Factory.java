package app.menu.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import featureflags.FeatureFlagManager;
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
public final class RestaurantActionHandler_Factory implements Factory<RestaurantActionHandler> {
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public RestaurantActionHandler_Factory(Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public RestaurantActionHandler get() {
    return newInstance(featureFlagManagerProvider.get());
  }

  public static RestaurantActionHandler_Factory create(
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new RestaurantActionHandler_Factory(featureFlagManagerProvider);
  }

  public static RestaurantActionHandler newInstance(FeatureFlagManager featureFlagManager) {
    return new RestaurantActionHandler(featureFlagManager);
  }
}
