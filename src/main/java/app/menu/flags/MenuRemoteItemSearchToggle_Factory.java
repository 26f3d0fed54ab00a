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
public final class MenuRemoteItemSearchToggle_Factory implements Factory<MenuRemoteItemSearchToggle> {
  private final Provider<FeatureToggle.FeatureFlagFactory> factoryProvider;

  public MenuRemoteItemSearchToggle_Factory(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MenuRemoteItemSearchToggle get() {
    return newInstance(factoryProvider.get());
  }

  public static MenuRemoteItemSearchToggle_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    return new MenuRemoteItemSearchToggle_Factory(factoryProvider);
  }

  public static MenuRemoteItemSearchToggle newInstance(FeatureToggle.FeatureFlagFactory factory) {
    return new MenuRemoteItemSearchToggle(factory);
  }
}
