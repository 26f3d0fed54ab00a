package com.telvinor.android.domain.language.usecase;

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
public final class GetLanguage_Factory implements Factory<GetLanguage> {
  private final Provider<LanguageRepository> languageRepositoryProvider;

  public GetLanguage_Factory(Provider<LanguageRepository> languageRepositoryProvider) {
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  @Override
  public GetLanguage get() {
    return newInstance(languageRepositoryProvider.get());
  }

  public static GetLanguage_Factory create(
      Provider<LanguageRepository> languageRepositoryProvider) {
    return new GetLanguage_Factory(languageRepositoryProvider);
  }

  public static GetLanguage newInstance(LanguageRepository languageRepository) {
    return new GetLanguage(languageRepository);
  }
}
