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
public final class MenuSearchMultilingualToggle_Factory implements Factory<MenuSearchMultilingualToggle> {
  private final Provider<FeatureToggle.FeatureFlagFactory> factoryProvider;

  public MenuSearchMultilingualToggle_Factory(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MenuSearchMultilingualToggle get() {
    return newInstance(factoryProvider.get());
  }

  public static MenuSearchMultilingualToggle_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    return new MenuSearchMultilingualToggle_Factory(factoryProvider);
  }

  public static MenuSearchMultilingualToggle newInstance(FeatureToggle.FeatureFlagFactory factory) {
    return new MenuSearchMultilingualToggle(factory);
  }
}
