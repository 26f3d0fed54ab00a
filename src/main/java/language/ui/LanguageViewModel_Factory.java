package language.ui;

import app.language.LanguageSettings;
import dagger.internal.Factory;
import dagger.internal.Provider;

/** Factory of LanguageViewModel, in the style of Dagger's generated factories. */
public final class LanguageViewModel_Factory implements Factory<LanguageViewModel> {
  private final Provider<LanguageSettings> appLocaleManagerProvider;

  public LanguageViewModel_Factory(Provider<LanguageSettings> appLocaleManagerProvider) {
    this.appLocaleManagerProvider = appLocaleManagerProvider;
  }

  @Override
  public LanguageViewModel get() {
    return newInstance(appLocaleManagerProvider.get());
  }

  public static LanguageViewModel_Factory create(Provider<LanguageSettings> appLocaleManagerProvider) {
    return new LanguageViewModel_Factory(appLocaleManagerProvider);
  }

  public static LanguageViewModel newInstance(LanguageSettings appLocaleManager) {
    return new LanguageViewModel(appLocaleManager);
  }
}
