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
public final class MenuDisplayNetVolumeFlag_Factory implements Factory<MenuDisplayNetVolumeFlag> {
  private final Provider<FeatureToggle.FeatureFlagFactory> factoryProvider;

  public MenuDisplayNetVolumeFlag_Factory(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MenuDisplayNetVolumeFlag get() {
    return newInstance(factoryProvider.get());
  }

  public static MenuDisplayNetVolumeFlag_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    return new MenuDisplayNetVolumeFlag_Factory(factoryProvider);
  }

  public static MenuDisplayNetVolumeFlag newInstance(FeatureToggle.FeatureFlagFactory factory) {
    return new MenuDisplayNetVolumeFlag(factory);
  }
}
