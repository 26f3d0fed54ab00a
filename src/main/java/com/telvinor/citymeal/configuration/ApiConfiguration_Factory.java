package com.telvinor.citymeal.configuration;

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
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
public final class ApiConfiguration_Factory implements Factory<ApiConfiguration> {
  private final Provider<TakeawayConfiguration> takeawayConfigurationProvider;

  public ApiConfiguration_Factory(Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    this.takeawayConfigurationProvider = takeawayConfigurationProvider;
  }

  @Override
  public ApiConfiguration get() {
    return newInstance(takeawayConfigurationProvider.get());
  }

  public static ApiConfiguration_Factory create(
      Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    return new ApiConfiguration_Factory(takeawayConfigurationProvider);
  }

  public static ApiConfiguration newInstance(TakeawayConfiguration takeawayConfiguration) {
    return new ApiConfiguration(takeawayConfiguration);
  }
}
