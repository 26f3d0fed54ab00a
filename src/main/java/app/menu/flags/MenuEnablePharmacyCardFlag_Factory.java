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
public final class MenuEnablePharmacyCardFlag_Factory implements Factory<MenuEnablePharmacyCardFlag> {
  private final Provider<FeatureToggle.FeatureFlagFactory> factoryProvider;

  public MenuEnablePharmacyCardFlag_Factory(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MenuEnablePharmacyCardFlag get() {
    return newInstance(factoryProvider.get());
  }

  public static MenuEnablePharmacyCardFlag_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    return new MenuEnablePharmacyCardFlag_Factory(factoryProvider);
  }

  public static MenuEnablePharmacyCardFlag newInstance(FeatureToggle.FeatureFlagFactory factory) {
    return new MenuEnablePharmacyCardFlag(factory);
  }
}
