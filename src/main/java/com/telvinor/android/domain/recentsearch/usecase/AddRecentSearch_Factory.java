package com.telvinor.android.domain.recentsearch.usecase;

import com.telvinor.android.domain.constants.DomainConstants;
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
public final class AddRecentSearch_Factory implements Factory<AddRecentSearch> {
  private final Provider<RecentSearchRepository> recentSearchRepositoryProvider;

  private final Provider<DomainConstants> domainConstantsProvider;

  public AddRecentSearch_Factory(Provider<RecentSearchRepository> recentSearchRepositoryProvider,
      Provider<DomainConstants> domainConstantsProvider) {
    this.recentSearchRepositoryProvider = recentSearchRepositoryProvider;
    this.domainConstantsProvider = domainConstantsProvider;
  }

  @Override
  public AddRecentSearch get() {
    return newInstance(recentSearchRepositoryProvider.get(), domainConstantsProvider.get());
  }

  public static AddRecentSearch_Factory create(
      Provider<RecentSearchRepository> recentSearchRepositoryProvider,
      Provider<DomainConstants> domainConstantsProvider) {
    return new AddRecentSearch_Factory(recentSearchRepositoryProvider, domainConstantsProvider);
  }

  public static AddRecentSearch newInstance(RecentSearchRepository recentSearchRepository,
      DomainConstants domainConstants) {
    return new AddRecentSearch(recentSearchRepository, domainConstants);
  }
}
