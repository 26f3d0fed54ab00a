package app.menu.flags;

import app.feature.FeatureToggle;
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
public final class GroceryHideOfflineItemsToggle_Factory implements Factory<GroceryHideOfflineItemsToggle> {
  private final Provider<FeatureToggle.FeatureFlagFactory> factoryProvider;

  public GroceryHideOfflineItemsToggle_Factory(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public GroceryHideOfflineItemsToggle get() {
    return newInstance(factoryProvider.get());
  }

  public static GroceryHideOfflineItemsToggle_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    return new GroceryHideOfflineItemsToggle_Factory(factoryProvider);
  }

  public static GroceryHideOfflineItemsToggle newInstance(
      FeatureToggle.FeatureFlagFactory factory) {
    return new GroceryHideOfflineItemsToggle(factory);
  }
}
