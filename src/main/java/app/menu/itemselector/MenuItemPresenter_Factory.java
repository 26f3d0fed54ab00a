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
public final class MenuItemPresenter_Factory implements Factory<MenuItemPresenter> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<CaloriesAndServingsBinder> initialProductInfoBinderProvider;

  private final Provider<MenuItemMoreInfoBinder> moreInfoBinderProvider;

  private final Provider<MenuItemSelectorInfoIconFlag> menuItemSelectorInfoIconFeatureProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public MenuItemPresenter_Factory(Provider<MoneyFormatter> moneyFormatterProvider,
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
  public MenuItemPresenter get() {
    return newInstance(moneyFormatterProvider.get(), initialProductInfoBinderProvider.get(), moreInfoBinderProvider.get(), menuItemSelectorInfoIconFeatureProvider.get(), featureFlagManagerProvider.get());
  }

  public static MenuItemPresenter_Factory create(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<CaloriesAndServingsBinder> initialProductInfoBinderProvider,
      Provider<MenuItemMoreInfoBinder> moreInfoBinderProvider,
      Provider<MenuItemSelectorInfoIconFlag> menuItemSelectorInfoIconFeatureProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new MenuItemPresenter_Factory(moneyFormatterProvider, initialProductInfoBinderProvider, moreInfoBinderProvider, menuItemSelectorInfoIconFeatureProvider, featureFlagManagerProvider);
  }

  public static MenuItemPresenter newInstance(MoneyFormatter moneyFormatter,
      CaloriesAndServingsBinder initialProductInfoBinder, MenuItemMoreInfoBinder moreInfoBinder,
      MenuItemSelectorInfoIconFlag menuItemSelectorInfoIconFeature,
      FeatureFlagManager featureFlagManager) {
    return new MenuItemPresenter(moneyFormatter, initialProductInfoBinder, moreInfoBinder, menuItemSelectorInfoIconFeature, featureFlagManager);
  }
}
