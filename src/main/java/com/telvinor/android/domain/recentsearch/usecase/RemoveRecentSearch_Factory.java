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
public final class RemoveRecentSearch_Factory implements Factory<RemoveRecentSearch> {
  private final Provider<RecentSearchRepository> recentSearchRepositoryProvider;

  public RemoveRecentSearch_Factory(
      Provider<RecentSearchRepository> recentSearchRepositoryProvider) {
    this.recentSearchRepositoryProvider = recentSearchRepositoryProvider;
  }

  @Override
  public RemoveRecentSearch get() {
    return newInstance(recentSearchRepositoryProvider.get());
  }

  public static RemoveRecentSearch_Factory create(
      Provider<RecentSearchRepository> recentSearchRepositoryProvider) {
    return new RemoveRecentSearch_Factory(recentSearchRepositoryProvider);
  }

  public static RemoveRecentSearch newInstance(RecentSearchRepository recentSearchRepository) {
    return new RemoveRecentSearch(recentSearchRepository);
  }
}
