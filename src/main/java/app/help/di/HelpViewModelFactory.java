/*
 * Dagger factory producing a new HelpViewModel from a HelpRepository and LanguageSettings.
 * Component code can use create to wrap providers, or newInstance when both values are already
 * resolved.
 */
package app.help.di;

import garleren.config.HelpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.language.LanguageSettings;

public final class HelpViewModelFactory implements Factory<HelpViewModel> {

  private final Provider<HelpRepository> repositoryProvider;

  private final Provider<LanguageSettings> sessionProvider;

  public HelpViewModelFactory(
      Provider<HelpRepository> repositoryProvider,
      Provider<LanguageSettings> sessionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public HelpViewModel get() {
    // Both providers are asked again on every call and a fresh view model is built, so any sharing
    // must come from the providers passed in.
    return newInstance(repositoryProvider.get(), sessionProvider.get());
  }

  public static HelpViewModelFactory create(
      Provider<HelpRepository> repositoryProvider,
      Provider<LanguageSettings> sessionProvider) {
    return new HelpViewModelFactory(repositoryProvider, sessionProvider);
  }

  public static HelpViewModel newInstance(HelpRepository repository,
      LanguageSettings sessionState) {
    return new HelpViewModel(repository, sessionState);
  }
}
