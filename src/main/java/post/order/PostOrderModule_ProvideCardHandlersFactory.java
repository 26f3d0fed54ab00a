package post.order;

import card.deeplink.CardHandler;
import card.deeplink.DeeplinkCardHandler;
import card.deeplink.FirstTimeCustomerCardHandler;
import card.deeplink.OffersCardHandler;
import card.deeplink.PointsCardHandler;
import card.deeplink.TelleNiaCardHandler;
import com.renvalio.offers.ui.contentcards.ContentCardType;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.util.Map;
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
public final class PostOrderModule_ProvideCardHandlersFactory implements Factory<Map<ContentCardType, CardHandler>> {
  private final Provider<OffersCardHandler> offersProvider;

  private final Provider<DeeplinkCardHandler> deeplinkProvider;

  private final Provider<PointsCardHandler> pointsProvider;

  private final Provider<TelleNiaCardHandler> telleNiaProvider;

  private final Provider<FirstTimeCustomerCardHandler> firstTimeCustomerProvider;

  public PostOrderModule_ProvideCardHandlersFactory(Provider<OffersCardHandler> offersProvider,
      Provider<DeeplinkCardHandler> deeplinkProvider, Provider<PointsCardHandler> pointsProvider,
      Provider<TelleNiaCardHandler> telleNiaProvider,
      Provider<FirstTimeCustomerCardHandler> firstTimeCustomerProvider) {
    this.offersProvider = offersProvider;
    this.deeplinkProvider = deeplinkProvider;
    this.pointsProvider = pointsProvider;
    this.telleNiaProvider = telleNiaProvider;
    this.firstTimeCustomerProvider = firstTimeCustomerProvider;
  }

  @Override
  public Map<ContentCardType, CardHandler> get() {
    return provideCardHandlers(offersProvider, deeplinkProvider, pointsProvider, telleNiaProvider, firstTimeCustomerProvider);
  }

  public static PostOrderModule_ProvideCardHandlersFactory create(
      Provider<OffersCardHandler> offersProvider, Provider<DeeplinkCardHandler> deeplinkProvider,
      Provider<PointsCardHandler> pointsProvider, Provider<TelleNiaCardHandler> telleNiaProvider,
      Provider<FirstTimeCustomerCardHandler> firstTimeCustomerProvider) {
    return new PostOrderModule_ProvideCardHandlersFactory(offersProvider, deeplinkProvider, pointsProvider, telleNiaProvider, firstTimeCustomerProvider);
  }

  public static Map<ContentCardType, CardHandler> provideCardHandlers(
      javax.inject.Provider<OffersCardHandler> offers,
      javax.inject.Provider<DeeplinkCardHandler> deeplink,
      javax.inject.Provider<PointsCardHandler> points,
      javax.inject.Provider<TelleNiaCardHandler> telleNia,
      javax.inject.Provider<FirstTimeCustomerCardHandler> firstTimeCustomer) {
    return Preconditions.checkNotNullFromProvides(PostOrderModule.INSTANCE.provideCardHandlers(offers, deeplink, points, telleNia, firstTimeCustomer));
  }
}
