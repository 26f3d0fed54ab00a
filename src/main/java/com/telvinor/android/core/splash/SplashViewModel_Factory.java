/*
 * Creates SplashViewModel in two stages: constructor injection of ten dependencies, then field
 * injection of three analytics collaborators inherited from the base view model. The thirteen
 * providers are kept from construction; get queries the first ten, hands them to newInstance, and
 * only afterwards queries the three analytics providers and sets them through
 * BaseViewModel_MembersInjector. The analytics step repeats the calls in
 * SplashViewModel_MembersInjector.injectMembers, so the two must keep using the same setters.
 * create is a static wrapper around the constructor with the same parameter order.
 */
package com.telvinor.android.core.splash;

import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.domain.dinein.repository.UserFlagRepository;
import com.telvinor.android.domain.paymentmethod.usecase.LoadPaymentMethods;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.usecase.GetOrderFlow;
import com.telvinor.android.usecase.GetOrderMode;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Factory so the dependency graph can call get whenever it needs a SplashViewModel.
 */
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<GetOrderMode> getOrderModeProvider;

  private final Provider<GetOrderFlow> getOrderFlowProvider;

  private final Provider<LoadPaymentMethods> loadPaymentMethodsProvider;

  private final Provider<UserFlagRepository> userFlagRepositoryProvider;

  private final Provider<ClientIdsRepository> clientRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AnalyticsDeliveryTypeMapper> analyticsDeliveryTypeMapperProvider;

  /**
   * Supplies the CoroutineContextProvider that is passed as the dispatchers argument, the last
   * constructor parameter.
   */
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  /**
   * These last three providers are not constructor arguments; they feed the field setters that run
   * after construction.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * Stores all thirteen providers without querying any, so dependency resolution waits until get.
   */
  public SplashViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<GetOrderMode> getOrderModeProvider, Provider<GetOrderFlow> getOrderFlowProvider,
      Provider<LoadPaymentMethods> loadPaymentMethodsProvider,
      Provider<UserFlagRepository> userFlagRepositoryProvider,
      Provider<ClientIdsRepository> clientRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsDeliveryTypeMapper> analyticsDeliveryTypeMapperProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.getOrderModeProvider = getOrderModeProvider;
    this.getOrderFlowProvider = getOrderFlowProvider;
    this.loadPaymentMethodsProvider = loadPaymentMethodsProvider;
    this.userFlagRepositoryProvider = userFlagRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsDeliveryTypeMapperProvider = analyticsDeliveryTypeMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  /**
   * Each call returns a new SplashViewModel. The constructor runs before the analytics fields are
   * set, so code in the SplashViewModel constructor would not yet find the title manager, screen
   * name manager or tracking manager set by this factory; they are filled in the order shown
   * before the instance is returned.
   */
  @Override
  public SplashViewModel get() {
    // Providers are read in constructor parameter order, config repository first and dispatchers
    // last; if one throws, later providers are not read and no instance is returned.
    SplashViewModel instance = newInstance(configRepositoryProvider.get(), languageRepositoryProvider.get(), getOrderModeProvider.get(), getOrderFlowProvider.get(), loadPaymentMethodsProvider.get(), userFlagRepositoryProvider.get(), clientRepositoryProvider.get(), userRepositoryProvider.get(), analyticsDeliveryTypeMapperProvider.get(), dispatchersProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point for building the factory; forwards its thirteen providers unchanged to the
   * constructor.
   */
  public static SplashViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<GetOrderMode> getOrderModeProvider, Provider<GetOrderFlow> getOrderFlowProvider,
      Provider<LoadPaymentMethods> loadPaymentMethodsProvider,
      Provider<UserFlagRepository> userFlagRepositoryProvider,
      Provider<ClientIdsRepository> clientRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsDeliveryTypeMapper> analyticsDeliveryTypeMapperProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new SplashViewModel_Factory(configRepositoryProvider, languageRepositoryProvider, getOrderModeProvider, getOrderFlowProvider, loadPaymentMethodsProvider, userFlagRepositoryProvider, clientRepositoryProvider, userRepositoryProvider, analyticsDeliveryTypeMapperProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  /**
   * Calls the SplashViewModel constructor with already resolved values and does not set the
   * analytics fields; only get adds those.
   */
  public static SplashViewModel newInstance(ConfigRepository configRepository,
      LanguageRepository languageRepository, GetOrderMode getOrderMode,
      GetOrderFlow getOrderFlow, LoadPaymentMethods loadPaymentMethods,
      UserFlagRepository userFlagRepository, ClientIdsRepository clientRepository,
      UserRepository userRepository, AnalyticsDeliveryTypeMapper analyticsDeliveryTypeMapper,
      CoroutineContextProvider dispatchers) {
    return new SplashViewModel(configRepository, languageRepository, getOrderMode, getOrderFlow, loadPaymentMethods, userFlagRepository, clientRepository, userRepository, analyticsDeliveryTypeMapper, dispatchers);
  }
}
