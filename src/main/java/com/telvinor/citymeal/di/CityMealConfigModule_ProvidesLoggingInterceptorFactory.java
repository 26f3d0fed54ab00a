package com.telvinor.citymeal.di;

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata("dagger.Reusable")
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
public final class CityMealConfigModule_ProvidesLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final Provider<TakeawayConfiguration> configurationProvider;

  public CityMealConfigModule_ProvidesLoggingInterceptorFactory(
      Provider<TakeawayConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return providesLoggingInterceptor(configurationProvider.get());
  }

  public static CityMealConfigModule_ProvidesLoggingInterceptorFactory create(
      Provider<TakeawayConfiguration> configurationProvider) {
    return new CityMealConfigModule_ProvidesLoggingInterceptorFactory(configurationProvider);
  }

  public static HttpLoggingInterceptor providesLoggingInterceptor(
      TakeawayConfiguration configuration) {
    return Preconditions.checkNotNullFromProvides(CityMealConfigModule.INSTANCE.providesLoggingInterceptor(configuration));
  }
}
