/*
 * Constructs CreateAccountViewModel in two phases: five dependencies go through the constructor,
 * then three analytics collaborators are written into the base view model through
 * BaseViewModel_MembersInjector. Each get() resolves all eight providers once and returns a new
 * instance. The constructor-side providers are passed to newInstance by position, while the
 * analytics providers are used only after the instance exists.
 */
package com.telvinor.android.core.createaccount;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.SetNewsletterSubscription;
import com.telvinor.android.core.legal.usecase.GetLegalInfo;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.usecase.RegisterUser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAccountViewModel_Factory implements Factory<CreateAccountViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<SetNewsletterSubscription> setNewsletterSubscriptionProvider;

  private final Provider<GetLegalInfo> getLegalInfoProvider;

  private final Provider<RegisterUser> registerUserProvider;

  /**
   * This provider and the two below are never passed to the constructor; they feed field injection
   * in get().
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public CreateAccountViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<SetNewsletterSubscription> setNewsletterSubscriptionProvider,
      Provider<GetLegalInfo> getLegalInfoProvider, Provider<RegisterUser> registerUserProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.setNewsletterSubscriptionProvider = setNewsletterSubscriptionProvider;
    this.getLegalInfoProvider = getLegalInfoProvider;
    this.registerUserProvider = registerUserProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public CreateAccountViewModel get() {
    // The view model is built before any analytics value is injected, so its constructor runs
    // before this factory supplies those three values.
    CreateAccountViewModel instance = newInstance(configRepositoryProvider.get(), dispatchersProvider.get(), setNewsletterSubscriptionProvider.get(), getLegalInfoProvider.get(), registerUserProvider.get());
    // The injection order is title, screen name, then tracking, the same as in the members
    // injector. Keeping the two in step means an object built here and one injected there end up
    // with the same three fields set.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    // The returned object already has both its constructor dependencies and the three analytics
    // fields supplied by this factory.
    return instance;
  }

  public static CreateAccountViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<SetNewsletterSubscription> setNewsletterSubscriptionProvider,
      Provider<GetLegalInfo> getLegalInfoProvider, Provider<RegisterUser> registerUserProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    // Arguments keep the same order as the constructor, so each provider lands in its matching
    // field.
    return new CreateAccountViewModel_Factory(configRepositoryProvider, dispatchersProvider, setNewsletterSubscriptionProvider, getLegalInfoProvider, registerUserProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  /**
   * Takes only the constructor dependencies. An object made through this method directly has none
   * of the analytics fields injected until injectMembers or the BaseViewModel injector methods are
   * called on it.
   */
  public static CreateAccountViewModel newInstance(ConfigRepository configRepository,
      CoroutineContextProvider dispatchers,
      SetNewsletterSubscription setNewsletterSubscription, GetLegalInfo getLegalInfo,
      RegisterUser registerUser) {
    return new CreateAccountViewModel(configRepository, dispatchers, setNewsletterSubscription, getLegalInfo, registerUser);
  }
}
