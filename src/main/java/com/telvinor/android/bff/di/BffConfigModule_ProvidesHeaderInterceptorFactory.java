package com.telvinor.android.bff.di;

import com.telvinor.android.bff.common.interceptors.HeaderInterceptor;
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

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
public final class BffConfigModule_ProvidesHeaderInterceptorFactory implements Factory<HeaderInterceptor> {
  private final Provider<TakeawayConfiguration> configurationProvider;

  public BffConfigModule_ProvidesHeaderInterceptorFactory(
      Provider<TakeawayConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public HeaderInterceptor get() {
    return providesHeaderInterceptor(configurationProvider.get());
  }

  public static BffConfigModule_ProvidesHeaderInterceptorFactory create(
      Provider<TakeawayConfiguration> configurationProvider) {
    return new BffConfigModule_ProvidesHeaderInterceptorFactory(configurationProvider);
  }

  public static HeaderInterceptor providesHeaderInterceptor(TakeawayConfiguration configuration) {
    return Preconditions.checkNotNullFromProvides(BffConfigModule.INSTANCE.providesHeaderInterceptor(configuration));
  }
}
