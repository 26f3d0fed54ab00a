package app.menu.itemselector;

import android.content.Context;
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
public final class ModifierMultipleBinder_Factory implements Factory<ModifierMultipleBinder> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<CaloriesAndServingsBinder> initialProductInfoBinderProvider;

  private final Provider<Context> contextProvider;

  private final Provider<MenuItemMoreInfoBinder> moreInfoBinderProvider;

  private final Provider<MenuItemSelectorInfoIconFlag> menuItemSelectorInfoIconFeatureProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public ModifierMultipleBinder_Factory(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<CaloriesAndServingsBinder> initialProductInfoBinderProvider,
      Provider<Context> contextProvider, Provider<MenuItemMoreInfoBinder> moreInfoBinderProvider,
      Provider<MenuItemSelectorInfoIconFlag> menuItemSelectorInfoIconFeatureProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.initialProductInfoBinderProvider = initialProductInfoBinderProvider;
    this.contextProvider = contextProvider;
    this.moreInfoBinderProvider = moreInfoBinderProvider;
    this.menuItemSelectorInfoIconFeatureProvider = menuItemSelectorInfoIconFeatureProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public ModifierMultipleBinder get() {
    return newInstance(moneyFormatterProvider.get(), initialProductInfoBinderProvider.get(), contextProvider.get(), moreInfoBinderProvider.get(), menuItemSelectorInfoIconFeatureProvider.get(), featureFlagManagerProvider.get());
  }

  public static ModifierMultipleBinder_Factory create(
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<CaloriesAndServingsBinder> initialProductInfoBinderProvider,
      Provider<Context> contextProvider, Provider<MenuItemMoreInfoBinder> moreInfoBinderProvider,
      Provider<MenuItemSelectorInfoIconFlag> menuItemSelectorInfoIconFeatureProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new ModifierMultipleBinder_Factory(moneyFormatterProvider, initialProductInfoBinderProvider, contextProvider, moreInfoBinderProvider, menuItemSelectorInfoIconFeatureProvider, featureFlagManagerProvider);
  }

  public static ModifierMultipleBinder newInstance(MoneyFormatter moneyFormatter,
      CaloriesAndServingsBinder initialProductInfoBinder, Context context,
      MenuItemMoreInfoBinder moreInfoBinder,
      MenuItemSelectorInfoIconFlag menuItemSelectorInfoIconFeature,
      FeatureFlagManager featureFlagManager) {
    return new ModifierMultipleBinder(moneyFormatter, initialProductInfoBinder, context, moreInfoBinder, menuItemSelectorInfoIconFeature, featureFlagManager);
  }
}
