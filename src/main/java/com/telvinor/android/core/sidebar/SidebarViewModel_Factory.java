/*
 * Builds SidebarViewModel objects from fifteen providers. First, get resolves twelve of them in
 * this order: dispatchers, configuration, loyalty points, user repository, country setter, payment
 * methods, user info, legal info, sorted countries, GetWeldeTorFeature, feature-flag client and
 * analytics interactor. It passes them to newInstance, which calls the SidebarViewModel
 * constructor. The remaining three, the title, screen-name and tracking managers, are assigned
 * afterwards through BaseViewModel_MembersInjector. Each get call queries all fifteen providers
 * and returns a new view model.
 */
package com.telvinor.android.core.sidebar;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.commonkotlin.featureflag.FeatureFlagClient;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.country.GetSortedCountries;
import com.telvinor.android.core.country.SetCountry;
import com.telvinor.android.core.legal.usecase.GetLegalInfo;
import com.telvinor.android.core.sidebar.usecase.GetLoyaltyPointsInfo;
import com.telvinor.android.domain.analytics.usecase.CommonAnalyticsInteractor;
import com.telvinor.android.domain.experiments.usecase.GetWeldeTorFeature;
import com.telvinor.android.domain.paymentmethod.usecase.LoadPaymentMethods;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.usecase.GetUserInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds one provider per dependency. Field order mirrors the constructor parameters, with the
 * three base-class analytics providers last.
 */
public final class SidebarViewModel_Factory implements Factory<SidebarViewModel> {
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<GetLoyaltyPointsInfo> getLoyaltyPointsInfoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SetCountry> setCountryProvider;

  private final Provider<LoadPaymentMethods> loadPaymentMethodsProvider;

  private final Provider<GetUserInfo> getUserInfoProvider;

  private final Provider<GetLegalInfo> getLegalInfoProvider;

  /**
   * Named sortCountriesProvider although it supplies GetSortedCountries; it feeds the
   * sortCountries parameter of newInstance.
   */
  private final Provider<GetSortedCountries> sortCountriesProvider;

  private final Provider<GetWeldeTorFeature> getWeldeTorFeatureProvider;

  private final Provider<FeatureFlagClient> featureFlagClientProvider;

  private final Provider<CommonAnalyticsInteractor> commonAnalyticsInteractorProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * Assigns all fifteen providers without calling any, so constructing the factory does nothing
   * beyond storing references. A null provider is accepted here and fails only when get calls it.
   */
  public SidebarViewModel_Factory(Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetLoyaltyPointsInfo> getLoyaltyPointsInfoProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<SetCountry> setCountryProvider,
      Provider<LoadPaymentMethods> loadPaymentMethodsProvider,
      Provider<GetUserInfo> getUserInfoProvider, Provider<GetLegalInfo> getLegalInfoProvider,
      Provider<GetSortedCountries> sortCountriesProvider,
      Provider<GetWeldeTorFeature> getWeldeTorFeatureProvider,
      Provider<FeatureFlagClient> featureFlagClientProvider,
      Provider<CommonAnalyticsInteractor> commonAnalyticsInteractorProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.getLoyaltyPointsInfoProvider = getLoyaltyPointsInfoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.setCountryProvider = setCountryProvider;
    this.loadPaymentMethodsProvider = loadPaymentMethodsProvider;
    this.getUserInfoProvider = getUserInfoProvider;
    this.getLegalInfoProvider = getLegalInfoProvider;
    this.sortCountriesProvider = sortCountriesProvider;
    this.getWeldeTorFeatureProvider = getWeldeTorFeatureProvider;
    this.featureFlagClientProvider = featureFlagClientProvider;
    this.commonAnalyticsInteractorProvider = commonAnalyticsInteractorProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public SidebarViewModel get() {
    // All twelve constructor dependencies are resolved left to right before the constructor runs.
    // A failure in any provider, such as the payment-method or legal-info use case, means no
    // SidebarViewModel is created.
    SidebarViewModel instance = newInstance(dispatchersProvider.get(), configRepositoryProvider.get(), getLoyaltyPointsInfoProvider.get(), userRepositoryProvider.get(), setCountryProvider.get(), loadPaymentMethodsProvider.get(), getUserInfoProvider.get(), getLegalInfoProvider.get(), sortCountriesProvider.get(), getWeldeTorFeatureProvider.get(), featureFlagClientProvider.get(), commonAnalyticsInteractorProvider.get());
    // The analytics managers are set only after construction, so logic inside the SidebarViewModel
    // constructor cannot use them.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    return instance;
  }

  /**
   * Static method with the same wiring as the constructor. Its parameter order must stay in step
   * with the constructor and with get.
   */
  public static SidebarViewModel_Factory create(Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetLoyaltyPointsInfo> getLoyaltyPointsInfoProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<SetCountry> setCountryProvider,
      Provider<LoadPaymentMethods> loadPaymentMethodsProvider,
      Provider<GetUserInfo> getUserInfoProvider, Provider<GetLegalInfo> getLegalInfoProvider,
      Provider<GetSortedCountries> sortCountriesProvider,
      Provider<GetWeldeTorFeature> getWeldeTorFeatureProvider,
      Provider<FeatureFlagClient> featureFlagClientProvider,
      Provider<CommonAnalyticsInteractor> commonAnalyticsInteractorProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new SidebarViewModel_Factory(dispatchersProvider, configRepositoryProvider, getLoyaltyPointsInfoProvider, userRepositoryProvider, setCountryProvider, loadPaymentMethodsProvider, getUserInfoProvider, getLegalInfoProvider, sortCountriesProvider, getWeldeTorFeatureProvider, featureFlagClientProvider, commonAnalyticsInteractorProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  /**
   * Takes only the twelve constructor dependencies. An instance made this way has no title,
   * screen-name or tracking manager assigned by this path.
   */
  public static SidebarViewModel newInstance(CoroutineContextProvider dispatchers,
      ConfigRepository configRepository, GetLoyaltyPointsInfo getLoyaltyPointsInfo,
      UserRepository userRepository, SetCountry setCountry, LoadPaymentMethods loadPaymentMethods,
      GetUserInfo getUserInfo, GetLegalInfo getLegalInfo, GetSortedCountries sortCountries,
      GetWeldeTorFeature getWeldeTorFeature, FeatureFlagClient featureFlagClient,
      CommonAnalyticsInteractor commonAnalyticsInteractor) {
    // Passes each argument straight through in the same position; a new SidebarViewModel is
    // created on every call and nothing is cached.
    return new SidebarViewModel(dispatchers, configRepository, getLoyaltyPointsInfo, userRepository, setCountry, loadPaymentMethods, getUserInfo, getLegalInfo, sortCountries, getWeldeTorFeature, featureFlagClient, commonAnalyticsInteractor);
  }
}
