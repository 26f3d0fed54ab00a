package app.settings.di;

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
public final class MainSettingsModule_ProvideAppUrlProviderFactory implements Factory<AppUrlProvider> {
  private final Provider<Environment> environmentProvider;

  private final Provider<LanguageSettings> languageSettingsProvider;

  private final Provider<CountryCode> countryCodeProvider;

  public MainSettingsModule_ProvideAppUrlProviderFactory(Provider<Environment> environmentProvider,
      Provider<LanguageSettings> languageSettingsProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.environmentProvider = environmentProvider;
    this.languageSettingsProvider = languageSettingsProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public AppUrlProvider get() {
    return provideAppUrlProvider(environmentProvider.get(), languageSettingsProvider.get(), countryCodeProvider.get());
  }

  public static MainSettingsModule_ProvideAppUrlProviderFactory create(
      Provider<Environment> environmentProvider,
      Provider<LanguageSettings> languageSettingsProvider,
      Provider<CountryCode> countryCodeProvider) {
    return new MainSettingsModule_ProvideAppUrlProviderFactory(environmentProvider, languageSettingsProvider, countryCodeProvider);
  }

  public static AppUrlProvider provideAppUrlProvider(Environment environment,
      LanguageSettings languageSettings, CountryCode countryCode) {
    return Preconditions.checkNotNullFromProvides(MainSettingsModule.INSTANCE.provideAppUrlProvider(environment, languageSettings, countryCode));
  }
}
