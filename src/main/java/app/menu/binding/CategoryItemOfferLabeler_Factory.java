package app.menu.binding;

import app.offer.label.DiscountPercentFormatter;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import menu.offers.PartnerOffersLogger;
import menu.viewholder.OfferTextFormatter;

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
public final class CategoryItemOfferLabeler_Factory implements Factory<CategoryItemOfferLabeler> {
  private final Provider<OfferTextFormatter> categoryItemOfferTextResolverProvider;

  private final Provider<DiscountPercentFormatter> formatItemLevelDiscountWithValueOffProvider;

  private final Provider<PartnerOffersLogger> logOfferProvider;

  public CategoryItemOfferLabeler_Factory(
      Provider<OfferTextFormatter> categoryItemOfferTextResolverProvider,
      Provider<DiscountPercentFormatter> formatItemLevelDiscountWithValueOffProvider,
      Provider<PartnerOffersLogger> logOfferProvider) {
    this.categoryItemOfferTextResolverProvider = categoryItemOfferTextResolverProvider;
    this.formatItemLevelDiscountWithValueOffProvider = formatItemLevelDiscountWithValueOffProvider;
    this.logOfferProvider = logOfferProvider;
  }

  @Override
  public CategoryItemOfferLabeler get() {
    return newInstance(categoryItemOfferTextResolverProvider.get(), formatItemLevelDiscountWithValueOffProvider.get(), logOfferProvider.get());
  }

  public static CategoryItemOfferLabeler_Factory create(
      Provider<OfferTextFormatter> categoryItemOfferTextResolverProvider,
      Provider<DiscountPercentFormatter> formatItemLevelDiscountWithValueOffProvider,
      Provider<PartnerOffersLogger> logOfferProvider) {
    return new CategoryItemOfferLabeler_Factory(categoryItemOfferTextResolverProvider, formatItemLevelDiscountWithValueOffProvider, logOfferProvider);
  }

  public static CategoryItemOfferLabeler newInstance(
      OfferTextFormatter categoryItemOfferTextResolver,
      DiscountPercentFormatter formatItemLevelDiscountWithValueOff, PartnerOffersLogger logOffer) {
    return new CategoryItemOfferLabeler(categoryItemOfferTextResolver, formatItemLevelDiscountWithValueOff, logOffer);
  }
}
