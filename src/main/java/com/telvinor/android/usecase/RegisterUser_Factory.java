package com.telvinor.android.usecase;

import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.userregistration.UserRegistrationRepository;
import com.telvinor.android.repositories.userregistration.mapper.UserRegistrationMapper;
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
public final class RegisterUser_Factory implements Factory<RegisterUser> {
  private final Provider<UserRegistrationRepository> userRegistrationRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<UserRegistrationMapper> mapperProvider;

  public RegisterUser_Factory(
      Provider<UserRegistrationRepository> userRegistrationRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRegistrationMapper> mapperProvider) {
    this.userRegistrationRepositoryProvider = userRegistrationRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public RegisterUser get() {
    return newInstance(userRegistrationRepositoryProvider.get(), configRepositoryProvider.get(), mapperProvider.get());
  }

  public static RegisterUser_Factory create(
      Provider<UserRegistrationRepository> userRegistrationRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRegistrationMapper> mapperProvider) {
    return new RegisterUser_Factory(userRegistrationRepositoryProvider, configRepositoryProvider, mapperProvider);
  }

  public static RegisterUser newInstance(UserRegistrationRepository userRegistrationRepository,
      ConfigRepository configRepository, UserRegistrationMapper mapper) {
    return new RegisterUser(userRegistrationRepository, configRepository, mapper);
  }
}
