package app.menu.itemselector;

import app.format.MoneyFormatter;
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
public final class MenuItemBinder_Factory implements Factory<MenuItemBinder> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<CaloriesAndServingsBinder> initialProductInfoBinderProvider;

  private final Provider<MenuItemMoreInfoBinder> moreInfoBinderProvider;

  private final Provider<MenuItemSelectorInfoIconFlag> menuItemSelectorInfoIconFeatureProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public MenuItemBinder_Factory(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<CaloriesAndServingsBinder> initialProductInfoBinderProvider,
      Provider<MenuItemMoreInfoBinder> moreInfoBinderProvider,
      Provider<MenuItemSelectorInfoIconFlag> menuItemSelectorInfoIconFeatureProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.initialProductInfoBinderProvider = initialProductInfoBinderProvider;
    this.moreInfoBinderProvider = moreInfoBinderProvider;
    this.menuItemSelectorInfoIconFeatureProvider = menuItemSelectorInfoIconFeatureProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public MenuItemBinder get() {
    return newInstance(moneyFormatterProvider.get(), initialProductInfoBinderProvider.get(), moreInfoBinderProvider.get(), menuItemSelectorInfoIconFeatureProvider.get(), featureFlagManagerProvider.get());
  }

  public static MenuItemBinder_Factory create(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<CaloriesAndServingsBinder> initialProductInfoBinderProvider,
      Provider<MenuItemMoreInfoBinder> moreInfoBinderProvider,
      Provider<MenuItemSelectorInfoIconFlag> menuItemSelectorInfoIconFeatureProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new MenuItemBinder_Factory(moneyFormatterProvider, initialProductInfoBinderProvider, moreInfoBinderProvider, menuItemSelectorInfoIconFeatureProvider, featureFlagManagerProvider);
  }

  public static MenuItemBinder newInstance(MoneyFormatter moneyFormatter,
      CaloriesAndServingsBinder initialProductInfoBinder, MenuItemMoreInfoBinder moreInfoBinder,
      MenuItemSelectorInfoIconFlag menuItemSelectorInfoIconFeature,
      FeatureFlagManager featureFlagManager) {
    return new MenuItemBinder(moneyFormatter, initialProductInfoBinder, moreInfoBinder, menuItemSelectorInfoIconFeature, featureFlagManager);
  }
}
