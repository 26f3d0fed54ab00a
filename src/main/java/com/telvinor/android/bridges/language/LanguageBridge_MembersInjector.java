/*
 * Fills the languageRepository field of an existing LanguageBridge for Dagger: injectMembers takes
 * one repository from the stored provider and passes it to the static injectLanguageRepository.
 */
package com.telvinor.android.bridges.language;

import com.telvinor.android.repositories.language.LanguageRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LanguageBridge_MembersInjector implements MembersInjector<LanguageBridge> {
  private final Provider<LanguageRepository> languageRepositoryProvider;

  public LanguageBridge_MembersInjector(Provider<LanguageRepository> languageRepositoryProvider) {
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  public static MembersInjector<LanguageBridge> create(
      Provider<LanguageRepository> languageRepositoryProvider) {
    return new LanguageBridge_MembersInjector(languageRepositoryProvider);
  }

  @Override
  public void injectMembers(LanguageBridge instance) {
    injectLanguageRepository(instance, languageRepositoryProvider.get());
  }

  public static void injectLanguageRepository(
      LanguageBridge instance, LanguageRepository languageRepository) {
    // This is a plain field assignment, so the field must stay non-private and this class must
    // stay in the bridge's package; any earlier value is overwritten.
    instance.languageRepository = languageRepository;
  }
}
