/*
 * Builds RestaurantReviewsViewModel instances from four providers held in final fields. get()
 * pulls one value from each provider and hands the four values to newInstance, which calls the
 * view model's constructor. Every call to get() therefore yields a new view model. The static
 * create and newInstance let callers build either the factory or a view model directly.
 */
package com.telvinor.android.activity.content.aboutrestaurant.reviews;

import com.telvinor.android.activity.content.aboutrestaurant.reviews.mapper.ReviewDeclarationUiMapper;
import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.domain.country.usecase.GetCountry;
import com.telvinor.android.optimizely.usecase.IsOmnibusEnabled;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantReviewsViewModel_Factory implements Factory<RestaurantReviewsViewModel> {
  private final Provider<IsOmnibusEnabled> omnibusEnabledProvider;

  private final Provider<GetCountry> getCountryProvider;

  private final Provider<ReviewDeclarationUiMapper> reviewDeclarationUiMapperProvider;

  /**
   * This CoroutineContextProvider is passed as the fourth constructor argument, under the
   * parameter name dispatchers.
   */
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  /**
   * The providers are stored unchecked. A null one only fails, with a NullPointerException, when
   * get() is called.
   */
  public RestaurantReviewsViewModel_Factory(Provider<IsOmnibusEnabled> omnibusEnabledProvider,
      Provider<GetCountry> getCountryProvider,
      Provider<ReviewDeclarationUiMapper> reviewDeclarationUiMapperProvider,
      Provider<CoroutineContextProvider> dispatchersProvider) {
    this.omnibusEnabledProvider = omnibusEnabledProvider;
    this.getCountryProvider = getCountryProvider;
    this.reviewDeclarationUiMapperProvider = reviewDeclarationUiMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public RestaurantReviewsViewModel get() {
    // The providers are queried on every call, in the same order as newInstance's parameters.
    return newInstance(omnibusEnabledProvider.get(), getCountryProvider.get(), reviewDeclarationUiMapperProvider.get(), dispatchersProvider.get());
  }

  public static RestaurantReviewsViewModel_Factory create(
      Provider<IsOmnibusEnabled> omnibusEnabledProvider, Provider<GetCountry> getCountryProvider,
      Provider<ReviewDeclarationUiMapper> reviewDeclarationUiMapperProvider,
      Provider<CoroutineContextProvider> dispatchersProvider) {
    return new RestaurantReviewsViewModel_Factory(omnibusEnabledProvider, getCountryProvider, reviewDeclarationUiMapperProvider, dispatchersProvider);
  }

  /**
   * newInstance takes already resolved values, so it can build a view model without any providers.
   */
  public static RestaurantReviewsViewModel newInstance(IsOmnibusEnabled omnibusEnabled,
      GetCountry getCountry, ReviewDeclarationUiMapper reviewDeclarationUiMapper,
      CoroutineContextProvider dispatchers) {
    return new RestaurantReviewsViewModel(omnibusEnabled, getCountry, reviewDeclarationUiMapper, dispatchers);
  }
}
