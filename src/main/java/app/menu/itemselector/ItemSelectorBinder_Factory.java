package app.menu.itemselector;

import app.format.MoneyFormatter;
import app.menu.binding.PriceDiscountDescriber;
import app.menu.flags.MenuItemSelectorInfoIconFlag;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import featureflags.FeatureFlagManager;
import javax.annotation.processing.Generated;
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
public final class ItemSelectorBinder_Factory implements Factory<ItemSelectorBinder> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<CaloriesAndServingsBinder> initialProductInfoBinderProvider;

  private final Provider<MenuItemMoreInfoBinder> moreInfoBinderProvider;

  private final Provider<PriceDiscountDescriber> resolveContentDescriptionForPricesProvider;

  private final Provider<PartnerOffersLogger> logOfferProvider;

  private final Provider<VariationOfferMessageProvider> itemSelectorVariationOfferTextResolverProvider;

  private final Provider<MenuItemSelectorInfoIconFlag> menuItemSelectorInfoIconFeatureProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public ItemSelectorBinder_Factory(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<CaloriesAndServingsBinder> initialProductInfoBinderProvider,
      Provider<MenuItemMoreInfoBinder> moreInfoBinderProvider,
      Provider<PriceDiscountDescriber> resolveContentDescriptionForPricesProvider,
      Provider<PartnerOffersLogger> logOfferProvider,
      Provider<VariationOfferMessageProvider> itemSelectorVariationOfferTextResolverProvider,
      Provider<MenuItemSelectorInfoIconFlag> menuItemSelectorInfoIconFeatureProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.initialProductInfoBinderProvider = initialProductInfoBinderProvider;
    this.moreInfoBinderProvider = moreInfoBinderProvider;
    this.resolveContentDescriptionForPricesProvider = resolveContentDescriptionForPricesProvider;
    this.logOfferProvider = logOfferProvider;
    this.itemSelectorVariationOfferTextResolverProvider = itemSelectorVariationOfferTextResolverProvider;
    this.menuItemSelectorInfoIconFeatureProvider = menuItemSelectorInfoIconFeatureProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public ItemSelectorBinder get() {
    return newInstance(moneyFormatterProvider.get(), initialProductInfoBinderProvider.get(), moreInfoBinderProvider.get(), resolveContentDescriptionForPricesProvider.get(), logOfferProvider.get(), itemSelectorVariationOfferTextResolverProvider.get(), menuItemSelectorInfoIconFeatureProvider.get(), featureFlagManagerProvider.get());
  }

  public static ItemSelectorBinder_Factory create(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<CaloriesAndServingsBinder> initialProductInfoBinderProvider,
      Provider<MenuItemMoreInfoBinder> moreInfoBinderProvider,
      Provider<PriceDiscountDescriber> resolveContentDescriptionForPricesProvider,
      Provider<PartnerOffersLogger> logOfferProvider,
      Provider<VariationOfferMessageProvider> itemSelectorVariationOfferTextResolverProvider,
      Provider<MenuItemSelectorInfoIconFlag> menuItemSelectorInfoIconFeatureProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new ItemSelectorBinder_Factory(moneyFormatterProvider, initialProductInfoBinderProvider, moreInfoBinderProvider, resolveContentDescriptionForPricesProvider, logOfferProvider, itemSelectorVariationOfferTextResolverProvider, menuItemSelectorInfoIconFeatureProvider, featureFlagManagerProvider);
  }

  public static ItemSelectorBinder newInstance(MoneyFormatter moneyFormatter,
      CaloriesAndServingsBinder initialProductInfoBinder, MenuItemMoreInfoBinder moreInfoBinder,
      PriceDiscountDescriber resolveContentDescriptionForPrices, PartnerOffersLogger logOffer,
      VariationOfferMessageProvider itemSelectorVariationOfferTextResolver,
      MenuItemSelectorInfoIconFlag menuItemSelectorInfoIconFeature,
      FeatureFlagManager featureFlagManager) {
    return new ItemSelectorBinder(moneyFormatter, initialProductInfoBinder, moreInfoBinder, resolveContentDescriptionForPrices, logOffer, itemSelectorVariationOfferTextResolver, menuItemSelectorInfoIconFeature, featureFlagManager);
  }
}
