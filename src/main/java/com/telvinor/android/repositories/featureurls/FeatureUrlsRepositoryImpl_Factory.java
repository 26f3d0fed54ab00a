package com.telvinor.android.repositories.featureurls;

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
public final class FeatureUrlsRepositoryImpl_Factory implements Factory<FeatureUrlsRepositoryImpl> {
  private final Provider<FeatureUrlsDataSource> dataSourceProvider;

  public FeatureUrlsRepositoryImpl_Factory(Provider<FeatureUrlsDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public FeatureUrlsRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static FeatureUrlsRepositoryImpl_Factory create(
      Provider<FeatureUrlsDataSource> dataSourceProvider) {
    return new FeatureUrlsRepositoryImpl_Factory(dataSourceProvider);
  }

  public static FeatureUrlsRepositoryImpl newInstance(FeatureUrlsDataSource dataSource) {
    return new FeatureUrlsRepositoryImpl(dataSource);
  }
}
