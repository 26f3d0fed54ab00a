/*
 * Builds SearchQueryFields from a CountryCode. create and the constructor only store the provider,
 * and resolution waits until get(), which forwards the value through newInstance to a fresh
 * SearchQueryFields.
 */
package app.address3;

import config.CountryCode;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<SearchQueryFields> {
  private final Provider<CountryCode> platformInfoProvider;

  public RepositoryFactory(Provider<CountryCode> platformInfoProvider) {
    this.platformInfoProvider = platformInfoProvider;
  }

  @Override
  public SearchQueryFields get() {
    // A null provider passed at construction surfaces here as a NullPointerException.
    return newInstance(platformInfoProvider.get());
  }

  public static RepositoryFactory create(Provider<CountryCode> platformInfoProvider) {
    return new RepositoryFactory(platformInfoProvider);
  }

  public static SearchQueryFields newInstance(CountryCode platformInfo) {
    return new SearchQueryFields(platformInfo);
  }
}
