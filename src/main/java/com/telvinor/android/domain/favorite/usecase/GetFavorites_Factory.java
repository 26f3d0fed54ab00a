package com.telvinor.android.domain.favorite.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.favorite.repository.FavoriteRepository;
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
public final class GetFavorites_Factory implements Factory<GetFavorites> {
  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  public GetFavorites_Factory(Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public GetFavorites get() {
    return newInstance(favoriteRepositoryProvider.get(), countryRepositoryProvider.get());
  }

  public static GetFavorites_Factory create(Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    return new GetFavorites_Factory(favoriteRepositoryProvider, countryRepositoryProvider);
  }

  public static GetFavorites newInstance(FavoriteRepository favoriteRepository,
      CountryRepository countryRepository) {
    return new GetFavorites(favoriteRepository, countryRepository);
  }
}
