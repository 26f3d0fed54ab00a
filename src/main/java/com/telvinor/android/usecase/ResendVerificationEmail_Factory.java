package com.telvinor.android.usecase;

import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.verifyaccount.ResendVerificationEmailRepository;
import com.telvinor.android.repositories.verifyaccount.mapper.ResendVerificationEmailMapper;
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
public final class ResendVerificationEmail_Factory implements Factory<ResendVerificationEmail> {
  private final Provider<ResendVerificationEmailRepository> resendVerificationEmailRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<ResendVerificationEmailMapper> mapperProvider;

  public ResendVerificationEmail_Factory(
      Provider<ResendVerificationEmailRepository> resendVerificationEmailRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ResendVerificationEmailMapper> mapperProvider) {
    this.resendVerificationEmailRepositoryProvider = resendVerificationEmailRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ResendVerificationEmail get() {
    return newInstance(resendVerificationEmailRepositoryProvider.get(), configRepositoryProvider.get(), mapperProvider.get());
  }

  public static ResendVerificationEmail_Factory create(
      Provider<ResendVerificationEmailRepository> resendVerificationEmailRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ResendVerificationEmailMapper> mapperProvider) {
    return new ResendVerificationEmail_Factory(resendVerificationEmailRepositoryProvider, configRepositoryProvider, mapperProvider);
  }

  public static ResendVerificationEmail newInstance(
      ResendVerificationEmailRepository resendVerificationEmailRepository,
      ConfigRepository configRepository, ResendVerificationEmailMapper mapper) {
    return new ResendVerificationEmail(resendVerificationEmailRepository, configRepository, mapper);
  }
}
