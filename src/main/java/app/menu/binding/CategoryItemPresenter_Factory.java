package app.menu.binding;

import android.content.Context;
import app.format.MoneyFormatter;
import app.icons.IconFactory;
import app.media.ImageLoader;
import app.menu.flags.MenuQuickAddFlag;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import featureflags.FeatureFlagManager;
import javax.annotation.processing.Generated;
import menu.format.ProductInfoFormatter;
import menu.offers.PartnerOffersLogger;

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
public final class CategoryItemPresenter_Factory implements Factory<CategoryItemPresenter> {
  private final Provider<IconFactory> iconFactoryProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ProductInfoFormatter> initialProductInfoFormatterProvider;

  private final Provider<PriceDiscountDescriber> resolveContentDescriptionForPricesProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<CategoryItemOfferLabeler> resolveCategoryItemOfferTextProvider;

  private final Provider<PartnerOffersLogger> logOfferProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<MenuQuickAddFlag> oneAppQuickAddFeatureProvider;

  public CategoryItemPresenter_Factory(Provider<IconFactory> iconFactoryProvider,
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<Context> contextProvider,
      Provider<ProductInfoFormatter> initialProductInfoFormatterProvider,
      Provider<PriceDiscountDescriber> resolveContentDescriptionForPricesProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CategoryItemOfferLabeler> resolveCategoryItemOfferTextProvider,
      Provider<PartnerOffersLogger> logOfferProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<MenuQuickAddFlag> oneAppQuickAddFeatureProvider) {
    this.iconFactoryProvider = iconFactoryProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.contextProvider = contextProvider;
    this.initialProductInfoFormatterProvider = initialProductInfoFormatterProvider;
    this.resolveContentDescriptionForPricesProvider = resolveContentDescriptionForPricesProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.resolveCategoryItemOfferTextProvider = resolveCategoryItemOfferTextProvider;
    this.logOfferProvider = logOfferProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.oneAppQuickAddFeatureProvider = oneAppQuickAddFeatureProvider;
  }

  @Override
  public CategoryItemPresenter get() {
    return newInstance(iconFactoryProvider.get(), moneyFormatterProvider.get(), contextProvider.get(), initialProductInfoFormatterProvider.get(), resolveContentDescriptionForPricesProvider.get(), featureFlagManagerProvider.get(), resolveCategoryItemOfferTextProvider.get(), logOfferProvider.get(), imageLoaderProvider.get(), oneAppQuickAddFeatureProvider.get());
  }

  public static CategoryItemPresenter_Factory create(Provider<IconFactory> iconFactoryProvider,
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<Context> contextProvider,
      Provider<ProductInfoFormatter> initialProductInfoFormatterProvider,
      Provider<PriceDiscountDescriber> resolveContentDescriptionForPricesProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CategoryItemOfferLabeler> resolveCategoryItemOfferTextProvider,
      Provider<PartnerOffersLogger> logOfferProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<MenuQuickAddFlag> oneAppQuickAddFeatureProvider) {
    return new CategoryItemPresenter_Factory(iconFactoryProvider, moneyFormatterProvider, contextProvider, initialProductInfoFormatterProvider, resolveContentDescriptionForPricesProvider, featureFlagManagerProvider, resolveCategoryItemOfferTextProvider, logOfferProvider, imageLoaderProvider, oneAppQuickAddFeatureProvider);
  }

  public static CategoryItemPresenter newInstance(IconFactory iconFactory,
      MoneyFormatter moneyFormatter, Context context,
      ProductInfoFormatter initialProductInfoFormatter,
      PriceDiscountDescriber resolveContentDescriptionForPrices,
      FeatureFlagManager featureFlagManager, CategoryItemOfferLabeler resolveCategoryItemOfferText,
      PartnerOffersLogger logOffer, ImageLoader imageLoader,
      MenuQuickAddFlag oneAppQuickAddFeature) {
    return new CategoryItemPresenter(iconFactory, moneyFormatter, context, initialProductInfoFormatter, resolveContentDescriptionForPrices, featureFlagManager, resolveCategoryItemOfferText, logOffer, imageLoader, oneAppQuickAddFeature);
  }
}
