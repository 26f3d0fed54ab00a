package app.menu.binding;

import android.content.Context;
import app.format.MoneyFormatter;
import app.menu.flags.MenuOneAppQuickAddHighlightsToggle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import featureflags.FeatureFlagManager;
import javax.annotation.processing.Generated;
import menu.format.ProductInfoFormatter;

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
public final class DishBinder_Factory implements Factory<DishBinder> {
  private final Provider<Context> contextProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<ProductInfoFormatter> initialProductInfoFormatterProvider;

  private final Provider<MenuOneAppQuickAddHighlightsToggle> menuOneAppQuickAddHighlightsFeatureProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public DishBinder_Factory(Provider<Context> contextProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<ProductInfoFormatter> initialProductInfoFormatterProvider,
      Provider<MenuOneAppQuickAddHighlightsToggle> menuOneAppQuickAddHighlightsFeatureProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.contextProvider = contextProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.initialProductInfoFormatterProvider = initialProductInfoFormatterProvider;
    this.menuOneAppQuickAddHighlightsFeatureProvider = menuOneAppQuickAddHighlightsFeatureProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public DishBinder get() {
    return newInstance(contextProvider.get(), moneyFormatterProvider.get(), initialProductInfoFormatterProvider.get(), menuOneAppQuickAddHighlightsFeatureProvider.get(), featureFlagManagerProvider.get());
  }

  public static DishBinder_Factory create(Provider<Context> contextProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<ProductInfoFormatter> initialProductInfoFormatterProvider,
      Provider<MenuOneAppQuickAddHighlightsToggle> menuOneAppQuickAddHighlightsFeatureProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new DishBinder_Factory(contextProvider, moneyFormatterProvider, initialProductInfoFormatterProvider, menuOneAppQuickAddHighlightsFeatureProvider, featureFlagManagerProvider);
  }

  public static DishBinder newInstance(Context context, MoneyFormatter moneyFormatter,
      ProductInfoFormatter initialProductInfoFormatter,
      MenuOneAppQuickAddHighlightsToggle menuOneAppQuickAddHighlightsFeature,
      FeatureFlagManager featureFlagManager) {
    return new DishBinder(context, moneyFormatter, initialProductInfoFormatter, menuOneAppQuickAddHighlightsFeature, featureFlagManager);
  }
}
