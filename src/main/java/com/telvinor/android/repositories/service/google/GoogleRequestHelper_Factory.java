package com.telvinor.android.repositories.service.google;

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
public final class GoogleRequestHelper_Factory implements Factory<GoogleRequestHelper> {
  private final Provider<TakeawayConfiguration> takeawayConfigurationProvider;

  public GoogleRequestHelper_Factory(
      Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    this.takeawayConfigurationProvider = takeawayConfigurationProvider;
  }

  @Override
  public GoogleRequestHelper get() {
    return newInstance(takeawayConfigurationProvider.get());
  }

  public static GoogleRequestHelper_Factory create(
      Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    return new GoogleRequestHelper_Factory(takeawayConfigurationProvider);
  }

  public static GoogleRequestHelper newInstance(TakeawayConfiguration takeawayConfiguration) {
    return new GoogleRequestHelper(takeawayConfiguration);
  }
}
