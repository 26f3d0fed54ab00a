/*
 * Dagger factory that yields AppLocaleBootstrapInitializer instances built from LanguageSettings.
 * The settings object is pulled from its provider inside get, not when the factory is constructed
 * or created.
 */
package app.bootstrap2;

import app.language.LanguageSettings;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreferenceFactory implements Factory<AppLocaleBootstrapInitializer> {
  private final Provider<LanguageSettings> languageSettings;

  public PreferenceFactory(Provider<LanguageSettings> languageSettings) {
    this.languageSettings = languageSettings;
  }

  public static PreferenceFactory create(Provider<LanguageSettings> languageSettings) {
    return new PreferenceFactory(languageSettings);
  }

  public static AppLocaleBootstrapInitializer newInstance(LanguageSettings languageSettings) {
    return new AppLocaleBootstrapInitializer(languageSettings);
  }

  @Override
  public AppLocaleBootstrapInitializer get() {
    // newInstance is the single construction path, shared by get and by callers that already hold
    // a LanguageSettings.
    return newInstance(languageSettings.get());
  }
}
