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
public final class ClearRecentSearches_Factory implements Factory<ClearRecentSearches> {
  private final Provider<RecentSearchRepository> recentSearchRepositoryProvider;

  public ClearRecentSearches_Factory(
      Provider<RecentSearchRepository> recentSearchRepositoryProvider) {
    this.recentSearchRepositoryProvider = recentSearchRepositoryProvider;
  }

  @Override
  public ClearRecentSearches get() {
    return newInstance(recentSearchRepositoryProvider.get());
  }

  public static ClearRecentSearches_Factory create(
      Provider<RecentSearchRepository> recentSearchRepositoryProvider) {
    return new ClearRecentSearches_Factory(recentSearchRepositoryProvider);
  }

  public static ClearRecentSearches newInstance(RecentSearchRepository recentSearchRepository) {
    return new ClearRecentSearches(recentSearchRepository);
  }
}
