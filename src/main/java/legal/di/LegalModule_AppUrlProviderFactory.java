package legal.di;

import app.language.LanguageSettings;
import app.legal.AppUrlProvider;
import config.CountryCode;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import environment.Environment;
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
public final class LegalModule_AppUrlProviderFactory implements Factory<AppUrlProvider> {
  private final LegalModule module;

  private final Provider<Environment> environmentProvider;

  private final Provider<LanguageSettings> languageSettingsProvider;

  private final Provider<CountryCode> countryCodeProvider;

  public LegalModule_AppUrlProviderFactory(LegalModule module,
      Provider<Environment> environmentProvider,
      Provider<LanguageSettings> languageSettingsProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
    this.languageSettingsProvider = languageSettingsProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public AppUrlProvider get() {
    return appUrlProvider(module, environmentProvider.get(), languageSettingsProvider.get(), countryCodeProvider.get());
  }

  public static LegalModule_AppUrlProviderFactory create(LegalModule module,
      Provider<Environment> environmentProvider,
      Provider<LanguageSettings> languageSettingsProvider,
      Provider<CountryCode> countryCodeProvider) {
    return new LegalModule_AppUrlProviderFactory(module, environmentProvider, languageSettingsProvider, countryCodeProvider);
  }

  public static AppUrlProvider appUrlProvider(LegalModule instance, Environment environment,
      LanguageSettings languageSettings, CountryCode countryCode) {
    return Preconditions.checkNotNullFromProvides(instance.appUrlProvider(environment, languageSettings, countryCode));
  }
}
