package com.telvinor.android.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.support.assistant.repositories.AssistantRepository;
import com.telvinor.android.domain.user.repository.UserRepository;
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
public final class GetAssistantContent_Factory implements Factory<GetAssistantContent> {
  private final Provider<AssistantRepository> assistantRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public GetAssistantContent_Factory(Provider<AssistantRepository> assistantRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.assistantRepositoryProvider = assistantRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetAssistantContent get() {
    return newInstance(assistantRepositoryProvider.get(), countryRepositoryProvider.get(), languageRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static GetAssistantContent_Factory create(
      Provider<AssistantRepository> assistantRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GetAssistantContent_Factory(assistantRepositoryProvider, countryRepositoryProvider, languageRepositoryProvider, userRepositoryProvider);
  }

  public static GetAssistantContent newInstance(AssistantRepository assistantRepository,
      CountryRepository countryRepository, LanguageRepository languageRepository,
      UserRepository userRepository) {
    return new GetAssistantContent(assistantRepository, countryRepository, languageRepository, userRepository);
  }
}
