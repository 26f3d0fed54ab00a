package app.menu.binding;

import android.content.Context;
import app.basket.presentation.OfferTextFormatter;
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
public final class OffersPresenter_Factory implements Factory<OffersPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<OfferTextFormatter> offerBuilderProvider;

  private final Provider<PartnerOffersLogger> logOfferProvider;

  public OffersPresenter_Factory(Provider<Context> contextProvider,
      Provider<OfferTextFormatter> offerBuilderProvider,
      Provider<PartnerOffersLogger> logOfferProvider) {
    this.contextProvider = contextProvider;
    this.offerBuilderProvider = offerBuilderProvider;
    this.logOfferProvider = logOfferProvider;
  }

  @Override
  public OffersPresenter get() {
    return newInstance(contextProvider.get(), offerBuilderProvider.get(), logOfferProvider.get());
  }

  public static OffersPresenter_Factory create(Provider<Context> contextProvider,
      Provider<OfferTextFormatter> offerBuilderProvider,
      Provider<PartnerOffersLogger> logOfferProvider) {
    return new OffersPresenter_Factory(contextProvider, offerBuilderProvider, logOfferProvider);
  }

  public static OffersPresenter newInstance(Context context, OfferTextFormatter offerBuilder,
      PartnerOffersLogger logOffer) {
    return new OffersPresenter(context, offerBuilder, logOffer);
  }
}
