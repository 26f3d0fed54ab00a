package app.offer.label;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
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
public final class CategoryOfferLabelProvider_Factory implements Factory<CategoryOfferLabelProvider> {
  private final Provider<DiscountPercentFormatter> formatItemLevelDiscountWithValueOffProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PartnerOffersLogger> logOfferProvider;

  public CategoryOfferLabelProvider_Factory(
      Provider<DiscountPercentFormatter> formatItemLevelDiscountWithValueOffProvider,
      Provider<Context> contextProvider, Provider<PartnerOffersLogger> logOfferProvider) {
    this.formatItemLevelDiscountWithValueOffProvider = formatItemLevelDiscountWithValueOffProvider;
    this.contextProvider = contextProvider;
    this.logOfferProvider = logOfferProvider;
  }

  @Override
  public CategoryOfferLabelProvider get() {
    return newInstance(formatItemLevelDiscountWithValueOffProvider.get(), contextProvider.get(), logOfferProvider.get());
  }

  public static CategoryOfferLabelProvider_Factory create(
      Provider<DiscountPercentFormatter> formatItemLevelDiscountWithValueOffProvider,
      Provider<Context> contextProvider, Provider<PartnerOffersLogger> logOfferProvider) {
    return new CategoryOfferLabelProvider_Factory(formatItemLevelDiscountWithValueOffProvider, contextProvider, logOfferProvider);
  }

  public static CategoryOfferLabelProvider newInstance(
      DiscountPercentFormatter formatItemLevelDiscountWithValueOff, Context context,
      PartnerOffersLogger logOffer) {
    return new CategoryOfferLabelProvider(formatItemLevelDiscountWithValueOff, context, logOffer);
  }
}
