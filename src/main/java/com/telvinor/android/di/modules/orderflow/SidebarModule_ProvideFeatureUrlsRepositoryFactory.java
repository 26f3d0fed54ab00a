/*
 * Builds the FeatureUrlsRepository from a FeatureUrlsDataSource via SidebarModule. get() resolves
 * the data source through its Provider each time and passes it to the module, while the static
 * proxy accepts an existing source. Both paths reject a null repository with a
 * NullPointerException.
 */
package com.telvinor.android.di.modules.orderflow;

import com.telvinor.android.repositories.featureurls.FeatureUrlsDataSource;
import com.telvinor.android.repositories.featureurls.FeatureUrlsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SidebarModule_ProvideFeatureUrlsRepositoryFactory
    implements Factory<FeatureUrlsRepository> {
  private final SidebarModule module;

  /**
   * Kept as a Provider, so the data source is resolved only inside get() and not when the factory
   * is built.
   */
  private final Provider<FeatureUrlsDataSource> dataSourceProvider;

  public SidebarModule_ProvideFeatureUrlsRepositoryFactory(
      SidebarModule module, Provider<FeatureUrlsDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public FeatureUrlsRepository get() {
    return Preconditions.checkNotNull(
        module.provideFeatureUrlsRepository(dataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SidebarModule_ProvideFeatureUrlsRepositoryFactory create(
      SidebarModule module, Provider<FeatureUrlsDataSource> dataSourceProvider) {
    return new SidebarModule_ProvideFeatureUrlsRepositoryFactory(module, dataSourceProvider);
  }

  /**
   * The caller supplies the data source directly; no Provider lookup happens.
   */
  public static FeatureUrlsRepository proxyProvideFeatureUrlsRepository(
      SidebarModule instance, FeatureUrlsDataSource featureUrlsDataSource) {
    return Preconditions.checkNotNull(
        instance.provideFeatureUrlsRepository(featureUrlsDataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
