/*
 * Supplies ValviVanBasketViewModel instances through Dagger's Factory interface: the constructor
 * or create captures eight providers, and each get() pulls one value from every provider in a
 * fixed order and passes them to newInstance, which calls the view model constructor. No caller
 * argument is involved, so get() takes none and the factory holds no state beyond its providers.
 */
package app.valvivan;

import app.di.factory.GroupOrderTracker;
import app.format.MoneyFormatter;
import app.valvivan.ui.GroupOrderErrorMapper;
import dagger.internal.Factory;
import javax.inject.Provider;
import menu.domain.FetchBasketDetailsUseCase;
import menu.domain.GetBasketUseCase;
import menu.domain.GetLatestBasketUseCase;
import menu.domain.LoadBasketUseCase;
import menu.domain.ParticipantBasketLoader;

/**
 * Dagger factory for ValviVanBasketViewModel. Argument positions, not field names, tie each
 * provider to its constructor parameter, so the order in get() and newInstance must follow the
 * view model constructor.
 */
public final class GroupOrderScreenFactory implements Factory<ValviVanBasketViewModel> {
  /**
   * Supplies the ParticipantBasketLoader, first in the argument order shared by the constructor,
   * get and newInstance.
   */
  private final Provider<ParticipantBasketLoader> orderingProvider;

  /**
   * Supplies the GetBasketUseCase, second argument.
   */
  private final Provider<GetBasketUseCase> sessionProvider;

  /**
   * Supplies the GetLatestBasketUseCase, third argument.
   */
  private final Provider<GetLatestBasketUseCase> basketProvider;

  /**
   * Supplies the FetchBasketDetailsUseCase, fourth argument.
   */
  private final Provider<FetchBasketDetailsUseCase> menuProvider;

  /**
   * Supplies the MoneyFormatter, fifth argument.
   */
  private final Provider<MoneyFormatter> dispatcherProvider;

  /**
   * Supplies the LoadBasketUseCase, sixth argument.
   */
  private final Provider<LoadBasketUseCase> restaurantProvider;

  /**
   * Supplies the GroupOrderErrorMapper, seventh argument.
   */
  private final Provider<GroupOrderErrorMapper> groupOrderServiceProvider;

  /**
   * Supplies the GroupOrderTracker, last argument.
   */
  private final Provider<GroupOrderTracker> analyticsProvider;

  public GroupOrderScreenFactory(Provider<ParticipantBasketLoader> orderingProvider,
      Provider<GetBasketUseCase> sessionProvider, Provider<GetLatestBasketUseCase> basketProvider,
      Provider<FetchBasketDetailsUseCase> menuProvider,
      Provider<MoneyFormatter> dispatcherProvider,
      Provider<LoadBasketUseCase> restaurantProvider,
      Provider<GroupOrderErrorMapper> groupOrderServiceProvider,
      Provider<GroupOrderTracker> analyticsProvider) {
    this.orderingProvider = orderingProvider;
    this.sessionProvider = sessionProvider;
    this.basketProvider = basketProvider;
    this.menuProvider = menuProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.restaurantProvider = restaurantProvider;
    this.groupOrderServiceProvider = groupOrderServiceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ValviVanBasketViewModel get() {
    // Calls each provider once per get(), so a scoped binding can hand back a shared instance
    // while an unscoped one builds a fresh dependency each time; the returned view model is always
    // new because newInstance calls its constructor.
    return newInstance(orderingProvider.get(), sessionProvider.get(), basketProvider.get(), menuProvider.get(), dispatcherProvider.get(), restaurantProvider.get(), groupOrderServiceProvider.get(), analyticsProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it adds no checks.
   */
  public static GroupOrderScreenFactory create(
      Provider<ParticipantBasketLoader> orderingProvider,
      Provider<GetBasketUseCase> sessionProvider, Provider<GetLatestBasketUseCase> basketProvider,
      Provider<FetchBasketDetailsUseCase> menuProvider,
      Provider<MoneyFormatter> dispatcherProvider,
      Provider<LoadBasketUseCase> restaurantProvider,
      Provider<GroupOrderErrorMapper> groupOrderServiceProvider,
      Provider<GroupOrderTracker> analyticsProvider) {
    return new GroupOrderScreenFactory(orderingProvider, sessionProvider, basketProvider, menuProvider, dispatcherProvider, restaurantProvider, groupOrderServiceProvider, analyticsProvider);
  }

  public static ValviVanBasketViewModel newInstance(
      ParticipantBasketLoader participantBasketLoader, GetBasketUseCase getBasketUseCase,
      GetLatestBasketUseCase getLatestBasketUseCase,
      FetchBasketDetailsUseCase fetchBasketDetailsUseCase, MoneyFormatter moneyFormatter,
      LoadBasketUseCase loadBasketUseCase, GroupOrderErrorMapper groupOrderErrorMapper,
      GroupOrderTracker groupOrderTracker) {
    return new ValviVanBasketViewModel(participantBasketLoader, getBasketUseCase, getLatestBasketUseCase, fetchBasketDetailsUseCase, moneyFormatter, loadBasketUseCase, groupOrderErrorMapper, groupOrderTracker);
  }
}
