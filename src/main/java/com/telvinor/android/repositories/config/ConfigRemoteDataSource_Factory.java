package com.telvinor.android.repositories.config;

import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper;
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
public final class ConfigRemoteDataSource_Factory implements Factory<ConfigRemoteDataSource> {
  private final Provider<FastlyRequestHelper> requestHelperProvider;

  public ConfigRemoteDataSource_Factory(Provider<FastlyRequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public ConfigRemoteDataSource get() {
    return newInstance(requestHelperProvider.get());
  }

  public static ConfigRemoteDataSource_Factory create(
      Provider<FastlyRequestHelper> requestHelperProvider) {
    return new ConfigRemoteDataSource_Factory(requestHelperProvider);
  }

  public static ConfigRemoteDataSource newInstance(FastlyRequestHelper requestHelper) {
    return new ConfigRemoteDataSource(requestHelper);
  }
}
