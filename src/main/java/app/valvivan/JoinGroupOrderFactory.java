/*
 * Builds ValviVanJoinGroupViewModel instances on demand: the constructor or create stores eight
 * providers, and get(params) resolves every provider once, slots the caller's JoinGroupOrderParams
 * into fifth position and forwards all nine values to newInstance, which calls the view model
 * constructor in that same order. The factory keeps no state besides its providers, so one
 * instance can serve repeated calls.
 */
package app.valvivan;

import app.di.factory.GroupOrderTracker;
import app.valvivan.ui.GroupOrderErrorMapper;
import app.valvivan.ui.GroupOrderJoinUiFactory;
import app.menu.display.BasketErrorMapper;
import auth.AuthStateProvider;
import com.renvalio.menu.valvivan.ValviVanJoinGroupViewModel;
import com.renvalio.menu.valvivan.JoinGroupOrderParams;
import javax.inject.Provider;
import menu.domain.FetchParticipantBasketUseCase;
import menu.domain.GetActiveValviVanUseCase;
import menu.domain.GetBasketByIdUseCase;

/**
 * Builds ValviVanJoinGroupViewModel from eight provided dependencies plus caller-supplied
 * JoinGroupOrderParams. Needing params is why this cannot be a no-argument Dagger Factory.
 */
public final class JoinGroupOrderFactory {
  /**
   * Supplies the GroupOrderJoinUiFactory, first view model argument.
   */
  private final Provider<GroupOrderJoinUiFactory> joinServiceProvider;

  /**
   * Supplies the GetBasketByIdUseCase, second argument.
   */
  private final Provider<GetBasketByIdUseCase> membershipProvider;

  /**
   * Supplies the AuthStateProvider, third argument.
   */
  private final Provider<AuthStateProvider> identityProvider;

  /**
   * Supplies the GroupOrderErrorMapper, fourth argument; the params follow it.
   */
  private final Provider<GroupOrderErrorMapper> orderServiceProvider;

  /**
   * Supplies the GroupOrderTracker, sixth argument, right after the params.
   */
  private final Provider<GroupOrderTracker> pricingAnalyticsProvider;

  /**
   * Supplies the GetActiveValviVanUseCase, seventh argument.
   */
  private final Provider<GetActiveValviVanUseCase> pricingProvider;

  /**
   * Supplies the FetchParticipantBasketUseCase, eighth argument.
   */
  private final Provider<FetchParticipantBasketUseCase> validatorProvider;

  /**
   * Supplies the BasketErrorMapper, last argument.
   */
  private final Provider<BasketErrorMapper> clockProvider;

  public JoinGroupOrderFactory(Provider<GroupOrderJoinUiFactory> joinServiceProvider,
      Provider<GetBasketByIdUseCase> membershipProvider,
      Provider<AuthStateProvider> identityProvider,
      Provider<GroupOrderErrorMapper> orderServiceProvider,
      Provider<GroupOrderTracker> pricingAnalyticsProvider,
      Provider<GetActiveValviVanUseCase> pricingProvider,
      Provider<FetchParticipantBasketUseCase> validatorProvider,
      Provider<BasketErrorMapper> clockProvider) {
    this.joinServiceProvider = joinServiceProvider;
    this.membershipProvider = membershipProvider;
    this.identityProvider = identityProvider;
    this.orderServiceProvider = orderServiceProvider;
    this.pricingAnalyticsProvider = pricingAnalyticsProvider;
    this.pricingProvider = pricingProvider;
    this.validatorProvider = validatorProvider;
    this.clockProvider = clockProvider;
  }

  public ValviVanJoinGroupViewModel get(JoinGroupOrderParams params) {
    // Providers are resolved on every call, left to right, and the params object is passed
    // straight through and never stored by the factory, so it affects only the view model built
    // here.
    return newInstance(joinServiceProvider.get(), membershipProvider.get(), identityProvider.get(), orderServiceProvider.get(), params, pricingAnalyticsProvider.get(), pricingProvider.get(), validatorProvider.get(), clockProvider.get());
  }

  public static JoinGroupOrderFactory create(
      Provider<GroupOrderJoinUiFactory> joinServiceProvider,
      Provider<GetBasketByIdUseCase> membershipProvider,
      Provider<AuthStateProvider> identityProvider,
      Provider<GroupOrderErrorMapper> orderServiceProvider,
      Provider<GroupOrderTracker> pricingAnalyticsProvider,
      Provider<GetActiveValviVanUseCase> pricingProvider,
      Provider<FetchParticipantBasketUseCase> validatorProvider,
      Provider<BasketErrorMapper> clockProvider) {
    return new JoinGroupOrderFactory(joinServiceProvider, membershipProvider, identityProvider, orderServiceProvider, pricingAnalyticsProvider, pricingProvider, validatorProvider, clockProvider);
  }

  /**
   * Static and provider-free, so a caller holding ready instances can build the view model
   * directly; the parameter list mirrors the view model constructor, with params between the error
   * mapper and the tracker.
   */
  public static ValviVanJoinGroupViewModel newInstance(
      GroupOrderJoinUiFactory groupOrderJoinUiFactory, GetBasketByIdUseCase getBasketByIdUseCase,
      AuthStateProvider authStateProvider, GroupOrderErrorMapper groupOrderErrorMapper,
      JoinGroupOrderParams joinGroupOrderParams, GroupOrderTracker groupOrderTracker,
      GetActiveValviVanUseCase getActiveValviVanUseCase,
      FetchParticipantBasketUseCase fetchParticipantBasketUseCase,
      BasketErrorMapper basketErrorMapper) {
    return new ValviVanJoinGroupViewModel(groupOrderJoinUiFactory, getBasketByIdUseCase, authStateProvider, groupOrderErrorMapper, joinGroupOrderParams, groupOrderTracker, getActiveValviVanUseCase, fetchParticipantBasketUseCase, basketErrorMapper);
  }
}
