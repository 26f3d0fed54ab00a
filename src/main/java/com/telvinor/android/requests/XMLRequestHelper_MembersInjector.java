/*
 * Sets the configRepository field of an XMLRequestHelper from a provider. injectMembers resolves
 * the provider once per call and delegates to the static injectConfigRepository, which writes the
 * field directly.
 */
package com.telvinor.android.requests;

import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XMLRequestHelper_MembersInjector implements MembersInjector<XMLRequestHelper> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public XMLRequestHelper_MembersInjector(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<XMLRequestHelper> create(
      Provider<ConfigRepository> configRepositoryProvider) {
    return new XMLRequestHelper_MembersInjector(configRepositoryProvider);
  }

  @Override
  public void injectMembers(XMLRequestHelper instance) {
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectConfigRepository(XMLRequestHelper instance,
      ConfigRepository configRepository) {
    // A direct field write, so the field must remain visible to this class in the same package.
    instance.configRepository = configRepository;
  }
}
