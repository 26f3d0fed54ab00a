package com.telvinor.android.usecase;

import com.telvinor.android.repositories.config.country.CountryRepository;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.repositories.hygienerating.HygieneRatingRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class GetHygieneRating_Factory implements Factory<GetHygieneRating> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<HygieneRatingRepository> hygieneRatingRepositoryProvider;

  public GetHygieneRating_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<HygieneRatingRepository> hygieneRatingRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.hygieneRatingRepositoryProvider = hygieneRatingRepositoryProvider;
  }

  @Override
  public GetHygieneRating get() {
    return newInstance(countryRepositoryProvider.get(), languageRepositoryProvider.get(), restaurantRepositoryProvider.get(), hygieneRatingRepositoryProvider.get());
  }

  public static GetHygieneRating_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<HygieneRatingRepository> hygieneRatingRepositoryProvider) {
    return new GetHygieneRating_Factory(countryRepositoryProvider, languageRepositoryProvider, restaurantRepositoryProvider, hygieneRatingRepositoryProvider);
  }

  public static GetHygieneRating newInstance(CountryRepository countryRepository,
      LanguageRepository languageRepository, RestaurantRepository restaurantRepository,
      HygieneRatingRepository hygieneRatingRepository) {
    return new GetHygieneRating(countryRepository, languageRepository, restaurantRepository, hygieneRatingRepository);
  }
}
