package app.menu.itemselector;

import app.menu.flags.MenuDisplayAllergenInfoButtonOnItemSelectorToggle;
import app.menu.flags.MenuItemSelectorInfoIconFlag;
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
public final class MenuItemMoreInfoBinder_Factory implements Factory<MenuItemMoreInfoBinder> {
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<MenuItemSelectorInfoIconFlag> menuItemSelectorInfoIconFeatureProvider;

  private final Provider<MenuDisplayAllergenInfoButtonOnItemSelectorToggle> menuDisplayAllergensFromItemSelectorFeatureProvider;

  public MenuItemMoreInfoBinder_Factory(Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<MenuItemSelectorInfoIconFlag> menuItemSelectorInfoIconFeatureProvider,
      Provider<MenuDisplayAllergenInfoButtonOnItemSelectorToggle> menuDisplayAllergensFromItemSelectorFeatureProvider) {
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.menuItemSelectorInfoIconFeatureProvider = menuItemSelectorInfoIconFeatureProvider;
    this.menuDisplayAllergensFromItemSelectorFeatureProvider = menuDisplayAllergensFromItemSelectorFeatureProvider;
  }

  @Override
  public MenuItemMoreInfoBinder get() {
    return newInstance(featureFlagManagerProvider.get(), menuItemSelectorInfoIconFeatureProvider.get(), menuDisplayAllergensFromItemSelectorFeatureProvider.get());
  }

  public static MenuItemMoreInfoBinder_Factory create(
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<MenuItemSelectorInfoIconFlag> menuItemSelectorInfoIconFeatureProvider,
      Provider<MenuDisplayAllergenInfoButtonOnItemSelectorToggle> menuDisplayAllergensFromItemSelectorFeatureProvider) {
    return new MenuItemMoreInfoBinder_Factory(featureFlagManagerProvider, menuItemSelectorInfoIconFeatureProvider, menuDisplayAllergensFromItemSelectorFeatureProvider);
  }

  public static MenuItemMoreInfoBinder newInstance(FeatureFlagManager featureFlagManager,
      MenuItemSelectorInfoIconFlag menuItemSelectorInfoIconFeature,
      MenuDisplayAllergenInfoButtonOnItemSelectorToggle menuDisplayAllergensFromItemSelectorFeature) {
    return new MenuItemMoreInfoBinder(featureFlagManager, menuItemSelectorInfoIconFeature, menuDisplayAllergensFromItemSelectorFeature);
  }
}
