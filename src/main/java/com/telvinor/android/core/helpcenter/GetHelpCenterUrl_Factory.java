package com.telvinor.android.core.helpcenter;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.legalurls.LegalUrlsRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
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
public final class GetHelpCenterUrl_Factory implements Factory<GetHelpCenterUrl> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<LegalUrlsRepository> legalUrlsRepositoryProvider;

  public GetHelpCenterUrl_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<LegalUrlsRepository> legalUrlsRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.legalUrlsRepositoryProvider = legalUrlsRepositoryProvider;
  }

  @Override
  public GetHelpCenterUrl get() {
    return newInstance(countryRepositoryProvider.get(), languageRepositoryProvider.get(), legalUrlsRepositoryProvider.get());
  }

  public static GetHelpCenterUrl_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<LegalUrlsRepository> legalUrlsRepositoryProvider) {
    return new GetHelpCenterUrl_Factory(countryRepositoryProvider, languageRepositoryProvider, legalUrlsRepositoryProvider);
  }

  public static GetHelpCenterUrl newInstance(CountryRepository countryRepository,
      LanguageRepository languageRepository, LegalUrlsRepository legalUrlsRepository) {
    return new GetHelpCenterUrl(countryRepository, languageRepository, legalUrlsRepository);
  }
}
