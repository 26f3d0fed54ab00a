/*
 * Produces PersonalDetailsViewModel objects on request for Dagger, holding one Provider per
 * dependency rather than the dependencies themselves. Each get() call asks the four constructor
 * providers for values, builds the view model, and then sets three analytics and tracking members
 * through BaseViewModel_MembersInjector before returning it. The static create wraps a set of
 * providers in a new factory, and newInstance builds a view model from plain values without
 * touching any provider or setting those members.
 */
package com.telvinor.android.checkout.personaldetails;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.GetPersonalDetails;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.usecase.IsLoggedIn;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalDetailsViewModel_Factory implements Factory<PersonalDetailsViewModel> {
  /**
   * The first four providers feed constructor arguments; the last three feed only the member
   * injection done after construction.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<GetPersonalDetails> getPersonalDetailsProvider;

  private final Provider<IsLoggedIn> isLoggedInProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  /**
   * Used only for the post-construction injection in get(), never passed to the constructor.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public PersonalDetailsViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetPersonalDetails> getPersonalDetailsProvider,
      Provider<IsLoggedIn> isLoggedInProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.getPersonalDetailsProvider = getPersonalDetailsProvider;
    this.isLoggedInProvider = isLoggedInProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public PersonalDetailsViewModel get() {
    // Arguments go in the constructor's order: config repository, personal details use case, login
    // check, dispatchers. A provider is asked for its value only here, at the moment a view model
    // is built.
    PersonalDetailsViewModel instance = newInstance(configRepositoryProvider.get(), getPersonalDetailsProvider.get(), isLoggedInProvider.get(), dispatchersProvider.get());
    // The three members are set only after the constructor has returned, so nothing run inside the
    // constructor receives these values. Each runs before the instance is returned, so callers of
    // get() always receive a fully injected view model.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the seven providers, and none of them is asked for a value yet, so nothing is
   * resolved until get() is called.
   */
  public static PersonalDetailsViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetPersonalDetails> getPersonalDetailsProvider,
      Provider<IsLoggedIn> isLoggedInProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new PersonalDetailsViewModel_Factory(configRepositoryProvider, getPersonalDetailsProvider, isLoggedInProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  /**
   * Performs construction alone; anyone calling this directly must still set the three analytics
   * and tracking members, for example with PersonalDetailsViewModel_MembersInjector.
   */
  public static PersonalDetailsViewModel newInstance(ConfigRepository configRepository,
      GetPersonalDetails getPersonalDetails, IsLoggedIn isLoggedIn,
      CoroutineContextProvider dispatchers) {
    return new PersonalDetailsViewModel(configRepository, getPersonalDetails, isLoggedIn, dispatchers);
  }
}
