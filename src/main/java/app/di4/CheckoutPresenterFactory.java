package app.di4;

import app.destinations.Destinations;
import app.navigation.DestinationRouter;
import altevio.NavigationTargetMapper;
import altevio.ZenvoVoDestinationMapper;
import navigation.destinations.RewardsRouteResolver;
import navigation.destinations.TelleNiaRouteResolver;
import navigation.listener.NavigatorListener;
import navigation.redirect2.DestinationFactory;

/**
 * Builds a DestinationRouter from seven collaborators. The field names (order, basket, menu and so
 * on) do not describe the types they hold, so match arguments by type.
 */
public final class CheckoutPresenterFactory implements ws0.e_2<DestinationRouter> {
  private final CoreModule module;

  private final lv0.a_2<ZenvoVoDestinationMapper> orderProvider;

  private final lv0.a_2<NavigationTargetMapper> basketProvider;

  private final lv0.a_2<TelleNiaRouteResolver> menuProvider;

  private final lv0.a_2<DestinationFactory> venueProvider;

  private final lv0.a_2<RewardsRouteResolver> paymentProvider;

  private final lv0.a_2<Destinations> addressProvider;

  private final lv0.a_2<NavigatorListener> voucherProvider;

  public CheckoutPresenterFactory(CoreModule module,
      lv0.a_2<ZenvoVoDestinationMapper> orderProvider,
      lv0.a_2<NavigationTargetMapper> basketProvider, lv0.a_2<TelleNiaRouteResolver> menuProvider,
      lv0.a_2<DestinationFactory> venueProvider, lv0.a_2<RewardsRouteResolver> paymentProvider,
      lv0.a_2<Destinations> addressProvider, lv0.a_2<NavigatorListener> voucherProvider) {
    this.module = module;
    this.orderProvider = orderProvider;
    this.basketProvider = basketProvider;
    this.menuProvider = menuProvider;
    this.venueProvider = venueProvider;
    this.paymentProvider = paymentProvider;
    this.addressProvider = addressProvider;
    this.voucherProvider = voucherProvider;
  }

  public static CheckoutPresenterFactory create(CoreModule module,
      lv0.a_2<ZenvoVoDestinationMapper> orderProvider,
      lv0.a_2<NavigationTargetMapper> basketProvider, lv0.a_2<TelleNiaRouteResolver> menuProvider,
      lv0.a_2<DestinationFactory> venueProvider, lv0.a_2<RewardsRouteResolver> paymentProvider,
      lv0.a_2<Destinations> addressProvider, lv0.a_2<NavigatorListener> voucherProvider) {
    return new CheckoutPresenterFactory(module, orderProvider, basketProvider, menuProvider, venueProvider, paymentProvider, addressProvider, voucherProvider);
  }

  /**
   * Arguments go to provideDestinationTransformer by position in this exact order. Reordering
   * parameters of the same type would compile but wire the wrong object.
   */
  public static DestinationRouter provide(CoreModule instance,
      ZenvoVoDestinationMapper orderProvider, NavigationTargetMapper basketProvider,
      TelleNiaRouteResolver menuProvider, DestinationFactory venueProvider,
      RewardsRouteResolver paymentProvider, Destinations addressProvider,
      NavigatorListener voucherProvider) {
    return ws0.h_2.e(instance.provideDestinationTransformer(orderProvider, basketProvider, menuProvider, venueProvider, paymentProvider, addressProvider, voucherProvider));
  }

  /**
   * Every provider is resolved on each call and in declaration order, even when the module ignores
   * a value. Any side effects of resolving run every time.
   */
  @Override
  public DestinationRouter get() {
    return provide(module, orderProvider.get(), basketProvider.get(), menuProvider.get(), venueProvider.get(), paymentProvider.get(), addressProvider.get(), voucherProvider.get());
  }
}
