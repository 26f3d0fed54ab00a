/*
 * Fills the language and country repository fields of a RestaurantReviewsFragment that already
 * exists, taking one value from each of two providers. A caller builds the injector through create
 * or the constructor, then calls injectMembers once the fragment instance exists. The static
 * inject methods let a caller set one field on its own with a value it already holds.
 */
package com.telvinor.android.activity.content.aboutrestaurant.reviews;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.repositories.config.language.LanguageRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestaurantReviewsFragment_MembersInjector implements MembersInjector<RestaurantReviewsFragment> {
  /**
   * Asked once per injectMembers call, so a fragment injected twice gets whatever this provider
   * hands back the second time.
   */
  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  public RestaurantReviewsFragment_MembersInjector(Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  public static MembersInjector<RestaurantReviewsFragment> create(
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    return new RestaurantReviewsFragment_MembersInjector(languageRepositoryProvider, countryRepositoryProvider);
  }

  @Override
  public void injectMembers(RestaurantReviewsFragment instance) {
    // Language is set before country; neither setter reads the other field, so the order has no
    // effect on the result.
    injectLanguageRepository(instance, languageRepositoryProvider.get());
    injectCountryRepository(instance, countryRepositoryProvider.get());
  }

  public static void injectLanguageRepository(RestaurantReviewsFragment instance,
      LanguageRepository languageRepository) {
    instance.languageRepository = languageRepository;
  }

  public static void injectCountryRepository(RestaurantReviewsFragment instance,
      CountryRepository countryRepository) {
    instance.countryRepository = countryRepository;
  }
}
