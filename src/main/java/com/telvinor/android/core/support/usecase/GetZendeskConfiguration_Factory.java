package com.telvinor.android.core.support.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.experiments.repository.FeatureToggleManager;
import com.telvinor.android.domain.personaldetails.repositories.PersonalDetailsRepository;
import com.telvinor.android.domain.support.chat.mapper.ZendeskPersonalDetailsMapper;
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
public final class GetZendeskConfiguration_Factory implements Factory<GetZendeskConfiguration> {
  private final Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<FeatureToggleManager> featureToggleManagerProvider;

  private final Provider<ZendeskPersonalDetailsMapper> zendeskPersonalDetailsMapperProvider;

  public GetZendeskConfiguration_Factory(
      Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider,
      Provider<ZendeskPersonalDetailsMapper> zendeskPersonalDetailsMapperProvider) {
    this.personalDetailsRepositoryProvider = personalDetailsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.featureToggleManagerProvider = featureToggleManagerProvider;
    this.zendeskPersonalDetailsMapperProvider = zendeskPersonalDetailsMapperProvider;
  }

  @Override
  public GetZendeskConfiguration get() {
    return newInstance(personalDetailsRepositoryProvider.get(), userRepositoryProvider.get(), countryRepositoryProvider.get(), featureToggleManagerProvider.get(), zendeskPersonalDetailsMapperProvider.get());
  }

  public static GetZendeskConfiguration_Factory create(
      Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider,
      Provider<ZendeskPersonalDetailsMapper> zendeskPersonalDetailsMapperProvider) {
    return new GetZendeskConfiguration_Factory(personalDetailsRepositoryProvider, userRepositoryProvider, countryRepositoryProvider, featureToggleManagerProvider, zendeskPersonalDetailsMapperProvider);
  }

  public static GetZendeskConfiguration newInstance(
      PersonalDetailsRepository personalDetailsRepository, UserRepository userRepository,
      CountryRepository countryRepository, FeatureToggleManager featureToggleManager,
      ZendeskPersonalDetailsMapper zendeskPersonalDetailsMapper) {
    return new GetZendeskConfiguration(personalDetailsRepository, userRepository, countryRepository, featureToggleManager, zendeskPersonalDetailsMapper);
  }
}
