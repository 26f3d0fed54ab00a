package app.di4;

import analytics.context.ConsentProvider;
import analytics.context.ContextProvider;
import app.language.LanguageSettings;
import app.preferences.AppPreferences;
import config.AppInfo;
import config.CountryCode;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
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
public final class AnalyticsModule2_ProvideGlobalContextsProviderFactory implements Factory<ContextProvider> {
  private final AnalyticsModule2 module;

  private final Provider<LanguageSettings> languageSettingsProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ConsentProvider> consentProvider;

  public AnalyticsModule2_ProvideGlobalContextsProviderFactory(AnalyticsModule2 module,
      Provider<LanguageSettings> languageSettingsProvider,
      Provider<CountryCode> countryCodeProvider, Provider<AppInfo> appInfoProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<ConsentProvider> consentProvider) {
    this.module = module;
    this.languageSettingsProvider = languageSettingsProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.appInfoProvider = appInfoProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.consentProvider = consentProvider;
  }

  @Override
  public ContextProvider get() {
    return provideGlobalContextsProvider(module, languageSettingsProvider.get(), countryCodeProvider.get(), appInfoProvider.get(), appPreferencesProvider.get(), consentProvider.get());
  }

  public static AnalyticsModule2_ProvideGlobalContextsProviderFactory create(
      AnalyticsModule2 module, Provider<LanguageSettings> languageSettingsProvider,
      Provider<CountryCode> countryCodeProvider, Provider<AppInfo> appInfoProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<ConsentProvider> consentProvider) {
    return new AnalyticsModule2_ProvideGlobalContextsProviderFactory(module, languageSettingsProvider, countryCodeProvider, appInfoProvider, appPreferencesProvider, consentProvider);
  }

  public static ContextProvider provideGlobalContextsProvider(AnalyticsModule2 instance,
      LanguageSettings languageSettings, CountryCode countryCode, AppInfo appInfo,
      AppPreferences appPreferences, ConsentProvider consentProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideGlobalContextsProvider(languageSettings, countryCode, appInfo, appPreferences, consentProvider));
  }
}
