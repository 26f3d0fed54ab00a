/*
 * Creates a VouchersViewModel from eight dependencies, each held behind its own provider. create()
 * and the constructor only store the providers. get() resolves all eight and passes them by
 * position to provideVouchersViewModel, which calls the VouchersViewModel constructor directly,
 * with no module method and no null check on the result.
 */
package app.vouchers;

import app.analytics2.AnalyticsListener;
import app.feature.RewardsGuestLoginFeature;
import app.format.MoneyFormatter;
import app.network.result.RewardsRepository;
import app.vouchers.factories.FormComponentEventLogger;

import auth.AuthStateProvider;

import app.auth.AuthEventDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

import session.LogoutUseCase;

public final class VouchersViewModelFactory implements Factory<VouchersViewModel> {
  /**
   * The fields match the constructor parameters one to one. All eight types are distinct, so
   * getting the argument order wrong is a compile error rather than a silent miswiring.
   */
  private final Provider<RewardsRepository> rewardsRepositoryProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<AuthStateProvider> authStateSource;

  private final Provider<AuthEventDispatcher> authEventDispatcherProvider;

  private final Provider<AnalyticsListener> eventLoggerProvider;

  private final Provider<FormComponentEventLogger> formTrackerProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<RewardsGuestLoginFeature> rewardsGuestLoginFeatureProvider;

  public VouchersViewModelFactory(Provider<RewardsRepository> rewardsRepositoryProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<AuthStateProvider> authStateSource,
      Provider<AuthEventDispatcher> authEventDispatcherProvider,
      Provider<AnalyticsListener> eventLoggerProvider,
      Provider<FormComponentEventLogger> formTrackerProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<RewardsGuestLoginFeature> rewardsGuestLoginFeatureProvider) {
    this.rewardsRepositoryProvider = rewardsRepositoryProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.authStateSource = authStateSource;
    this.authEventDispatcherProvider = authEventDispatcherProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.formTrackerProvider = formTrackerProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.rewardsGuestLoginFeatureProvider = rewardsGuestLoginFeatureProvider;
  }

  /**
   * A static form of the constructor; it forwards the parameters unchanged, so their order must
   * match the constructor's.
   */
  public static VouchersViewModelFactory create(
      Provider<RewardsRepository> rewardsRepositoryProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<AuthStateProvider> authStateSource,
      Provider<AuthEventDispatcher> authEventDispatcherProvider,
      Provider<AnalyticsListener> eventLoggerProvider,
      Provider<FormComponentEventLogger> formTrackerProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<RewardsGuestLoginFeature> rewardsGuestLoginFeatureProvider) {
    return new VouchersViewModelFactory(rewardsRepositoryProvider, moneyFormatterProvider, authStateSource, authEventDispatcherProvider, eventLoggerProvider, formTrackerProvider, logoutUseCaseProvider, rewardsGuestLoginFeatureProvider);
  }

  public static VouchersViewModel provideVouchersViewModel(RewardsRepository rewardsRepository,
      MoneyFormatter moneyFormatter, AuthStateProvider authStateSource,
      AuthEventDispatcher authEventDispatcher, AnalyticsListener eventLogger,
      FormComponentEventLogger formTracker, LogoutUseCase logoutUseCase,
      RewardsGuestLoginFeature rewardsGuestLoginFeature) {
    // Calls new on every invocation, so two get() calls give two separate VouchersViewModel
    // objects even when every provider returns the same dependencies.
    return new VouchersViewModel(rewardsRepository, moneyFormatter, authStateSource, authEventDispatcher, eventLogger, formTracker, logoutUseCase, rewardsGuestLoginFeature);
  }

  @Override
  public VouchersViewModel get() {
    // The providers are resolved left to right, from the repository to the guest-login feature; if
    // any one throws, the later ones are never asked and no view model is built.
    return provideVouchersViewModel(rewardsRepositoryProvider.get(), moneyFormatterProvider.get(), authStateSource.get(), authEventDispatcherProvider.get(), eventLoggerProvider.get(), formTrackerProvider.get(), logoutUseCaseProvider.get(), rewardsGuestLoginFeatureProvider.get());
  }
}
