/*
 * Builds PersonalInformationViewModel instances for Dagger in two stages. get() first pulls six
 * dependencies from their providers and passes them to the constructor through newInstance. It
 * then pulls the three analytics and tracking dependencies and hands them to
 * BaseViewModel_MembersInjector, which applies them to the finished object. Every get() call asks
 * the providers again, so whether two view models share a repository depends on how each Provider
 * is bound, not on this class. The static create() and the public constructor are interchangeable
 * ways to build the factory.
 */
package com.telvinor.android.core.personalinformation;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionRemoteDataSource;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.usecase.ClearNewsletterOptInCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalInformationViewModel_Factory implements Factory<PersonalInformationViewModel> {
  /**
   * Each field holds a Provider rather than an instance, so resolution waits until get() and is
   * repeated on every call.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NewsletterSubscriptionRemoteDataSource> dataSourceProvider;

  private final Provider<ClearNewsletterOptInCache> clearNewsletterOptInCacheProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * Parameter order must match create(). The first six providers feed the constructor and the last
   * three feed member injection.
   */
  public PersonalInformationViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewsletterSubscriptionRemoteDataSource> dataSourceProvider,
      Provider<ClearNewsletterOptInCache> clearNewsletterOptInCacheProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.clearNewsletterOptInCacheProvider = clearNewsletterOptInCacheProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public PersonalInformationViewModel get() {
    // Java evaluates the arguments left to right, so the providers are called in declaration
    // order. If one throws, no view model is returned and the later providers are never asked.
    PersonalInformationViewModel instance = newInstance(configRepositoryProvider.get(), clientIdsRepositoryProvider.get(), userRepositoryProvider.get(), dataSourceProvider.get(), clearNewsletterOptInCacheProvider.get(), dispatchersProvider.get());
    // These values reach the instance only after its constructor has returned, so the constructor
    // cannot rely on them.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same nine providers in the same order.
   */
  public static PersonalInformationViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewsletterSubscriptionRemoteDataSource> dataSourceProvider,
      Provider<ClearNewsletterOptInCache> clearNewsletterOptInCacheProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new PersonalInformationViewModel_Factory(configRepositoryProvider, clientIdsRepositoryProvider, userRepositoryProvider, dataSourceProvider, clearNewsletterOptInCacheProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  /**
   * Builds a view model from the six constructor arguments only. Callers that use it directly must
   * supply the three BaseViewModel members themselves, for example through
   * PersonalInformationViewModel_MembersInjector.
   */
  public static PersonalInformationViewModel newInstance(ConfigRepository configRepository,
      ClientIdsRepository clientIdsRepository, UserRepository userRepository,
      NewsletterSubscriptionRemoteDataSource dataSource,
      ClearNewsletterOptInCache clearNewsletterOptInCache,
      CoroutineContextProvider dispatchers) {
    return new PersonalInformationViewModel(configRepository, clientIdsRepository, userRepository, dataSource, clearNewsletterOptInCache, dispatchers);
  }
}
