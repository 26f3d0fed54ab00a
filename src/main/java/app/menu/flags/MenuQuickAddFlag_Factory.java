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
public final class MenuQuickAddFlag_Factory implements Factory<MenuQuickAddFlag> {
  private final Provider<FeatureToggle.FeatureFlagFactory> factoryProvider;

  public MenuQuickAddFlag_Factory(Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MenuQuickAddFlag get() {
    return newInstance(factoryProvider.get());
  }

  public static MenuQuickAddFlag_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    return new MenuQuickAddFlag_Factory(factoryProvider);
  }

  public static MenuQuickAddFlag newInstance(FeatureToggle.FeatureFlagFactory factory) {
    return new MenuQuickAddFlag(factory);
  }
}
