package com.telvinor.android.usecase;

import com.telvinor.android.domain.authentication.repositories.TokenRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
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
public final class GetTokenLegacy_Factory implements Factory<GetTokenLegacy> {
  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  public GetTokenLegacy_Factory(Provider<TokenRepository> tokenRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  @Override
  public GetTokenLegacy get() {
    return newInstance(tokenRepositoryProvider.get(), countryRepositoryProvider.get(), languageRepositoryProvider.get());
  }

  public static GetTokenLegacy_Factory create(Provider<TokenRepository> tokenRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    return new GetTokenLegacy_Factory(tokenRepositoryProvider, countryRepositoryProvider, languageRepositoryProvider);
  }

  public static GetTokenLegacy newInstance(TokenRepository tokenRepository,
      CountryRepository countryRepository, LanguageRepository languageRepository) {
    return new GetTokenLegacy(tokenRepository, countryRepository, languageRepository);
  }
}
