package app.helpcentre.di;

import app.language.LanguageSettings;
import config.CountryCode;
import config.NetworkUrls;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import retrofit2.Retrofit;
import source.ArticleSource;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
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
public final class HelpCentreModule_ProvideNetworkArticleSourceFactory implements Factory<ArticleSource> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<NetworkUrls> networkUrlsProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<LanguageSettings> languageSettingsProvider;

  public HelpCentreModule_ProvideNetworkArticleSourceFactory(Provider<Retrofit> retrofitProvider,
      Provider<NetworkUrls> networkUrlsProvider, Provider<CountryCode> countryCodeProvider,
      Provider<LanguageSettings> languageSettingsProvider) {
    this.retrofitProvider = retrofitProvider;
    this.networkUrlsProvider = networkUrlsProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.languageSettingsProvider = languageSettingsProvider;
  }

  @Override
  public ArticleSource get() {
    return provideNetworkArticleSource(retrofitProvider.get(), networkUrlsProvider.get(), countryCodeProvider.get(), languageSettingsProvider.get());
  }

  public static HelpCentreModule_ProvideNetworkArticleSourceFactory create(
      Provider<Retrofit> retrofitProvider, Provider<NetworkUrls> networkUrlsProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<LanguageSettings> languageSettingsProvider) {
    return new HelpCentreModule_ProvideNetworkArticleSourceFactory(retrofitProvider, networkUrlsProvider, countryCodeProvider, languageSettingsProvider);
  }

  public static ArticleSource provideNetworkArticleSource(Retrofit retrofit,
      NetworkUrls networkUrls, CountryCode countryCode, LanguageSettings languageSettings) {
    return Preconditions.checkNotNullFromProvides(HelpCentreModule.INSTANCE.provideNetworkArticleSource(retrofit, networkUrls, countryCode, languageSettings));
  }
}
