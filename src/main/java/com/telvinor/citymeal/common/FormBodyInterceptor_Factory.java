package com.telvinor.citymeal.common;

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
public final class FormBodyInterceptor_Factory implements Factory<FormBodyInterceptor> {
  private final Provider<TakeawayConfiguration> takeawayConfigurationProvider;

  public FormBodyInterceptor_Factory(
      Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    this.takeawayConfigurationProvider = takeawayConfigurationProvider;
  }

  @Override
  public FormBodyInterceptor get() {
    return newInstance(takeawayConfigurationProvider.get());
  }

  public static FormBodyInterceptor_Factory create(
      Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    return new FormBodyInterceptor_Factory(takeawayConfigurationProvider);
  }

  public static FormBodyInterceptor newInstance(TakeawayConfiguration takeawayConfiguration) {
    return new FormBodyInterceptor(takeawayConfiguration);
  }
}
