package com.telvinor.android.usecase;

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import com.telvinor.android.core.checkout.form.personaldetails.mapper.PersonalDetailsMapper;
import com.telvinor.android.domain.support.assistant.repositories.AssistantRepository;
import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.repositories.user.UserRepository;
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
public final class GetSupportType_Factory implements Factory<GetSupportType> {
  private final Provider<AssistantRepository> assistantRepositoryProvider;

  private final Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider;

  private final Provider<PersonalDetailsMapper> personalDetailsMapperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<TakeawayConfiguration> takeawayConfigurationProvider;

  public GetSupportType_Factory(Provider<AssistantRepository> assistantRepositoryProvider,
      Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider,
      Provider<PersonalDetailsMapper> personalDetailsMapperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    this.assistantRepositoryProvider = assistantRepositoryProvider;
    this.personalDetailsRepositoryProvider = personalDetailsRepositoryProvider;
    this.personalDetailsMapperProvider = personalDetailsMapperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.takeawayConfigurationProvider = takeawayConfigurationProvider;
  }

  @Override
  public GetSupportType get() {
    return newInstance(assistantRepositoryProvider.get(), personalDetailsRepositoryProvider.get(), personalDetailsMapperProvider.get(), userRepositoryProvider.get(), configRepositoryProvider.get(), restaurantRepositoryProvider.get(), featureManagerProvider.get(), takeawayConfigurationProvider.get());
  }

  public static GetSupportType_Factory create(
      Provider<AssistantRepository> assistantRepositoryProvider,
      Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider,
      Provider<PersonalDetailsMapper> personalDetailsMapperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    return new GetSupportType_Factory(assistantRepositoryProvider, personalDetailsRepositoryProvider, personalDetailsMapperProvider, userRepositoryProvider, configRepositoryProvider, restaurantRepositoryProvider, featureManagerProvider, takeawayConfigurationProvider);
  }

  public static GetSupportType newInstance(AssistantRepository assistantRepository,
      PersonalDetailsRepository personalDetailsRepository,
      PersonalDetailsMapper personalDetailsMapper, UserRepository userRepository,
      ConfigRepository configRepository, RestaurantRepository restaurantRepository,
      FeatureManager featureManager, TakeawayConfiguration takeawayConfiguration) {
    return new GetSupportType(assistantRepository, personalDetailsRepository, personalDetailsMapper, userRepository, configRepository, restaurantRepository, featureManager, takeawayConfiguration);
  }
}
