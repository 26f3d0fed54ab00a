package app.menu.binding;

import android.content.Context;
import app.format.MoneyFormatter;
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
public final class GroceryGridProductPresenter_Factory implements Factory<GroceryGridProductPresenter> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CategoryItemOfferLabeler> resolveCategoryItemOfferTextProvider;

  private final Provider<ProductInfoFormatter> initialProductInfoFormatterProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public GroceryGridProductPresenter_Factory(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<Context> contextProvider,
      Provider<CategoryItemOfferLabeler> resolveCategoryItemOfferTextProvider,
      Provider<ProductInfoFormatter> initialProductInfoFormatterProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.contextProvider = contextProvider;
    this.resolveCategoryItemOfferTextProvider = resolveCategoryItemOfferTextProvider;
    this.initialProductInfoFormatterProvider = initialProductInfoFormatterProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public GroceryGridProductPresenter get() {
    return newInstance(moneyFormatterProvider.get(), contextProvider.get(), resolveCategoryItemOfferTextProvider.get(), initialProductInfoFormatterProvider.get(), featureFlagManagerProvider.get());
  }

  public static GroceryGridProductPresenter_Factory create(
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<Context> contextProvider,
      Provider<CategoryItemOfferLabeler> resolveCategoryItemOfferTextProvider,
      Provider<ProductInfoFormatter> initialProductInfoFormatterProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new GroceryGridProductPresenter_Factory(moneyFormatterProvider, contextProvider, resolveCategoryItemOfferTextProvider, initialProductInfoFormatterProvider, featureFlagManagerProvider);
  }

  public static GroceryGridProductPresenter newInstance(MoneyFormatter moneyFormatter,
      Context context, CategoryItemOfferLabeler resolveCategoryItemOfferText,
      ProductInfoFormatter initialProductInfoFormatter, FeatureFlagManager featureFlagManager) {
    return new GroceryGridProductPresenter(moneyFormatter, context, resolveCategoryItemOfferText, initialProductInfoFormatter, featureFlagManager);
  }
}
