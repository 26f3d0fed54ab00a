/*
 * Sets the LanguageRepository field of an EmergencyDialog from a Dagger provider. injectMembers
 * asks the provider once per dialog, and the static setter can set the field directly.
 */
package com.telvinor.android.activity.dialog;

import com.telvinor.android.repositories.config.language.LanguageRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmergencyDialog_MembersInjector implements MembersInjector<EmergencyDialog> {
  private final Provider<LanguageRepository> languageRepositoryProvider;

  public EmergencyDialog_MembersInjector(
      Provider<LanguageRepository> languageRepositoryProvider) {
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  public static MembersInjector<EmergencyDialog> create(
      Provider<LanguageRepository> languageRepositoryProvider) {
    return new EmergencyDialog_MembersInjector(languageRepositoryProvider);
  }

  @Override
  public void injectMembers(EmergencyDialog instance) {
    // Call on each new dialog before it reads languageRepository.
    injectLanguageRepository(instance, languageRepositoryProvider.get());
  }

  public static void injectLanguageRepository(EmergencyDialog instance,
      LanguageRepository languageRepository) {
    instance.languageRepository = languageRepository;
  }
}
