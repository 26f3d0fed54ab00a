package com.telvinor.android.repositories.deeplink.repository;

import com.telvinor.android.repositories.deeplink.datasource.DeepLinkDataSource;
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
public final class DeepLinkRepository_Factory implements Factory<DeepLinkRepository> {
  private final Provider<DeepLinkDataSource> dataSourceProvider;

  public DeepLinkRepository_Factory(Provider<DeepLinkDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public DeepLinkRepository get() {
    return newInstance(dataSourceProvider.get());
  }

  public static DeepLinkRepository_Factory create(Provider<DeepLinkDataSource> dataSourceProvider) {
    return new DeepLinkRepository_Factory(dataSourceProvider);
  }

  public static DeepLinkRepository newInstance(DeepLinkDataSource dataSource) {
    return new DeepLinkRepository(dataSource);
  }
}
