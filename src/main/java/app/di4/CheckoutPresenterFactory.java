/*
 * Assembles a DestinationRouter from seven navigation collaborators through
 * CoreModule.provideDestinationTransformer. The module is held directly; the seven providers are
 * resolved on every get call, in field order, and passed straight through. The static provide
 * applies the not-null check on the module's result.
 */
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
 * The name does not describe the type produced; the type parameter, DestinationRouter, is what get
 * returns.
 */
public final class CheckoutPresenterFactory implements dagger.internal.Factory<DestinationRouter> {
  private final CoreModule module;

  /**
   * Supplies the ZenvoVoDestinationMapper, the first argument to the module method.
   */
  private final javax.inject.Provider<ZenvoVoDestinationMapper> orderProvider;

  /**
   * NavigationTargetMapper, second argument.
   */
  private final javax.inject.Provider<NavigationTargetMapper> basketProvider;

  /**
   * TelleNiaRouteResolver, third argument.
   */
  private final javax.inject.Provider<TelleNiaRouteResolver> menuProvider;

  /**
   * DestinationFactory, fourth argument.
   */
  private final javax.inject.Provider<DestinationFactory> venueProvider;

  /**
   * RewardsRouteResolver, fifth argument.
   */
  private final javax.inject.Provider<RewardsRouteResolver> paymentProvider;

  /**
   * Destinations, sixth argument.
   */
  private final javax.inject.Provider<Destinations> addressProvider;

  /**
   * NavigatorListener, the last argument.
   */
  private final javax.inject.Provider<NavigatorListener> voucherProvider;

  public CheckoutPresenterFactory(CoreModule module,
      javax.inject.Provider<ZenvoVoDestinationMapper> orderProvider,
      javax.inject.Provider<NavigationTargetMapper> basketProvider, javax.inject.Provider<TelleNiaRouteResolver> menuProvider,
      javax.inject.Provider<DestinationFactory> venueProvider, javax.inject.Provider<RewardsRouteResolver> paymentProvider,
      javax.inject.Provider<Destinations> addressProvider, javax.inject.Provider<NavigatorListener> voucherProvider) {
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
      javax.inject.Provider<ZenvoVoDestinationMapper> orderProvider,
      javax.inject.Provider<NavigationTargetMapper> basketProvider, javax.inject.Provider<TelleNiaRouteResolver> menuProvider,
      javax.inject.Provider<DestinationFactory> venueProvider, javax.inject.Provider<RewardsRouteResolver> paymentProvider,
      javax.inject.Provider<Destinations> addressProvider, javax.inject.Provider<NavigatorListener> voucherProvider) {
    return new CheckoutPresenterFactory(module, orderProvider, basketProvider, menuProvider, venueProvider, paymentProvider, addressProvider, voucherProvider);
  }

  public static DestinationRouter provide(CoreModule instance,
      ZenvoVoDestinationMapper orderProvider, NavigationTargetMapper basketProvider,
      TelleNiaRouteResolver menuProvider, DestinationFactory venueProvider,
      RewardsRouteResolver paymentProvider, Destinations addressProvider,
      NavigatorListener voucherProvider) {
    // The module method is named provideDestinationTransformer but returns a DestinationRouter; a
    // null return becomes a NullPointerException here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideDestinationTransformer(orderProvider, basketProvider, menuProvider, venueProvider, paymentProvider, addressProvider, voucherProvider));
  }

  @Override
  public DestinationRouter get() {
    // Argument evaluation runs left to right, so a provider that throws stops the later providers
    // and the module call.
    return provide(module, orderProvider.get(), basketProvider.get(), menuProvider.get(), venueProvider.get(), paymentProvider.get(), addressProvider.get(), voucherProvider.get());
  }
}
