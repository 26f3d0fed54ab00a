/*
 * Supplies a FeatureUrlsRepository by passing a data source from its provider into the
 * SidebarModule's provideFeatureUrlsRepository method. Dagger calls get whenever the repository is
 * needed, and create wires the module and provider together. The static proxy method does the same
 * job for a caller that already holds a data source. Both paths reject a null result from the
 * module.
 */
package com.telvinor.android.newarch.di.modules.orderflow;

import com.telvinor.android.repositories.featureurls.FeatureUrlsDataSource;
import com.telvinor.android.repositories.featureurls.FeatureUrlsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SidebarModule_ProvideFeatureUrlsRepositoryFactory implements Factory<FeatureUrlsRepository> {
  private final SidebarModule module;

  private final Provider<FeatureUrlsDataSource> dataSourceProvider;

  public SidebarModule_ProvideFeatureUrlsRepositoryFactory(SidebarModule module,
      Provider<FeatureUrlsDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public FeatureUrlsRepository get() {
    // Each call fetches a data source and invokes the module method again. A null result makes
    // checkNotNull throw a NullPointerException carrying this message instead of returning it.
    return Preconditions.checkNotNull(module.provideFeatureUrlsRepository(dataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SidebarModule_ProvideFeatureUrlsRepositoryFactory create(SidebarModule module,
      Provider<FeatureUrlsDataSource> dataSourceProvider) {
    return new SidebarModule_ProvideFeatureUrlsRepositoryFactory(module, dataSourceProvider);
  }

  /**
   * Runs the module method directly on a supplied data source, with no Provider lookup, and
   * applies the same null check as get.
   */
  public static FeatureUrlsRepository proxyProvideFeatureUrlsRepository(SidebarModule instance,
      FeatureUrlsDataSource dataSource) {
    return Preconditions.checkNotNull(instance.provideFeatureUrlsRepository(dataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
