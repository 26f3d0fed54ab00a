package com.telvinor.android.repositories.shared.request;

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import com.telvinor.android.repositories.config.language.LanguageRepository;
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
public final class RequestHelper_Factory implements Factory<RequestHelper> {
  private final Provider<TakeawayConfiguration> takeawayConfigurationProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  public RequestHelper_Factory(Provider<TakeawayConfiguration> takeawayConfigurationProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    this.takeawayConfigurationProvider = takeawayConfigurationProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  @Override
  public RequestHelper get() {
    return newInstance(takeawayConfigurationProvider.get(), languageRepositoryProvider.get());
  }

  public static RequestHelper_Factory create(
      Provider<TakeawayConfiguration> takeawayConfigurationProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    return new RequestHelper_Factory(takeawayConfigurationProvider, languageRepositoryProvider);
  }

  public static RequestHelper newInstance(TakeawayConfiguration takeawayConfiguration,
      LanguageRepository languageRepository) {
    return new RequestHelper(takeawayConfiguration, languageRepository);
  }
}
