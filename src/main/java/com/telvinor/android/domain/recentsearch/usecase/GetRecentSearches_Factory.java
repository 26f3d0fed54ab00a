package com.telvinor.android.domain.recentsearch.usecase;

import com.telvinor.android.domain.recentsearch.repository.RecentSearchRepository;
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
public final class GetRecentSearches_Factory implements Factory<GetRecentSearches> {
  private final Provider<RecentSearchRepository> recentSearchRepositoryProvider;

  public GetRecentSearches_Factory(
      Provider<RecentSearchRepository> recentSearchRepositoryProvider) {
    this.recentSearchRepositoryProvider = recentSearchRepositoryProvider;
  }

  @Override
  public GetRecentSearches get() {
    return newInstance(recentSearchRepositoryProvider.get());
  }

  public static GetRecentSearches_Factory create(
      Provider<RecentSearchRepository> recentSearchRepositoryProvider) {
    return new GetRecentSearches_Factory(recentSearchRepositoryProvider);
  }

  public static GetRecentSearches newInstance(RecentSearchRepository recentSearchRepository) {
    return new GetRecentSearches(recentSearchRepository);
  }
}
