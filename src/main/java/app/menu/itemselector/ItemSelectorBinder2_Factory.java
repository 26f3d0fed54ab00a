package app.menu.itemselector;

import android.content.Context;
import app.feature.ApprovedAgeVerificationMenuFeature;
import app.format.MoneyFormatter;
import app.icons.IconFactory;
import app.menu.binding.PriceDiscountDescriber;
import app.offer.label.DiscountPercentFormatter;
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
public final class ItemSelectorBinder2_Factory implements Factory<ItemSelectorBinder2> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<Context> contextProvider;

  private final Provider<IconFactory> iconographyFormatFactoryProvider;

  private final Provider<ProductInfoFormatter> initialProductInfoFormatterProvider;

  private final Provider<PriceDiscountDescriber> resolveContentDescriptionForPricesProvider;

  private final Provider<DiscountPercentFormatter> formatItemLevelDiscountWithValueOffProvider;

  private final Provider<MenuItemMoreInfoBinder> moreInfoBinderProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<ApprovedAgeVerificationMenuFeature> approvedAgeVerificationMenuFeatureProvider;

  private final Provider<PartnerOffersLogger> logOfferProvider;

  private final Provider<ContentReportBinder> contentReportBinderProvider;

  public ItemSelectorBinder2_Factory(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<Context> contextProvider, Provider<IconFactory> iconographyFormatFactoryProvider,
      Provider<ProductInfoFormatter> initialProductInfoFormatterProvider,
      Provider<PriceDiscountDescriber> resolveContentDescriptionForPricesProvider,
      Provider<DiscountPercentFormatter> formatItemLevelDiscountWithValueOffProvider,
      Provider<MenuItemMoreInfoBinder> moreInfoBinderProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<ApprovedAgeVerificationMenuFeature> approvedAgeVerificationMenuFeatureProvider,
      Provider<PartnerOffersLogger> logOfferProvider,
      Provider<ContentReportBinder> contentReportBinderProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.contextProvider = contextProvider;
    this.iconographyFormatFactoryProvider = iconographyFormatFactoryProvider;
    this.initialProductInfoFormatterProvider = initialProductInfoFormatterProvider;
    this.resolveContentDescriptionForPricesProvider = resolveContentDescriptionForPricesProvider;
    this.formatItemLevelDiscountWithValueOffProvider = formatItemLevelDiscountWithValueOffProvider;
    this.moreInfoBinderProvider = moreInfoBinderProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.approvedAgeVerificationMenuFeatureProvider = approvedAgeVerificationMenuFeatureProvider;
    this.logOfferProvider = logOfferProvider;
    this.contentReportBinderProvider = contentReportBinderProvider;
  }

  @Override
  public ItemSelectorBinder2 get() {
    return newInstance(moneyFormatterProvider.get(), contextProvider.get(), iconographyFormatFactoryProvider.get(), initialProductInfoFormatterProvider.get(), resolveContentDescriptionForPricesProvider.get(), formatItemLevelDiscountWithValueOffProvider.get(), moreInfoBinderProvider.get(), featureFlagManagerProvider.get(), approvedAgeVerificationMenuFeatureProvider.get(), logOfferProvider.get(), contentReportBinderProvider.get());
  }

  public static ItemSelectorBinder2_Factory create(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<Context> contextProvider, Provider<IconFactory> iconographyFormatFactoryProvider,
      Provider<ProductInfoFormatter> initialProductInfoFormatterProvider,
      Provider<PriceDiscountDescriber> resolveContentDescriptionForPricesProvider,
      Provider<DiscountPercentFormatter> formatItemLevelDiscountWithValueOffProvider,
      Provider<MenuItemMoreInfoBinder> moreInfoBinderProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<ApprovedAgeVerificationMenuFeature> approvedAgeVerificationMenuFeatureProvider,
      Provider<PartnerOffersLogger> logOfferProvider,
      Provider<ContentReportBinder> contentReportBinderProvider) {
    return new ItemSelectorBinder2_Factory(moneyFormatterProvider, contextProvider, iconographyFormatFactoryProvider, initialProductInfoFormatterProvider, resolveContentDescriptionForPricesProvider, formatItemLevelDiscountWithValueOffProvider, moreInfoBinderProvider, featureFlagManagerProvider, approvedAgeVerificationMenuFeatureProvider, logOfferProvider, contentReportBinderProvider);
  }

  public static ItemSelectorBinder2 newInstance(MoneyFormatter moneyFormatter, Context context,
      IconFactory iconographyFormatFactory, ProductInfoFormatter initialProductInfoFormatter,
      PriceDiscountDescriber resolveContentDescriptionForPrices,
      DiscountPercentFormatter formatItemLevelDiscountWithValueOff,
      MenuItemMoreInfoBinder moreInfoBinder, FeatureFlagManager featureFlagManager,
      ApprovedAgeVerificationMenuFeature approvedAgeVerificationMenuFeature,
      PartnerOffersLogger logOffer, ContentReportBinder contentReportBinder) {
    return new ItemSelectorBinder2(moneyFormatter, context, iconographyFormatFactory, initialProductInfoFormatter, resolveContentDescriptionForPrices, formatItemLevelDiscountWithValueOff, moreInfoBinder, featureFlagManager, approvedAgeVerificationMenuFeature, logOffer, contentReportBinder);
  }
}
