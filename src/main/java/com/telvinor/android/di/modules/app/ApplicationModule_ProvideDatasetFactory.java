/*
 * Returns the Dataset built by ApplicationModule.provideDataset, calling the module anew on each
 * get() and rejecting a null result with a NullPointerException; it needs no other dependencies.
 */
package com.telvinor.android.di.modules.app;

import com.telvinor.android.Dataset;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideDatasetFactory implements Factory<Dataset> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideDatasetFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Dataset get() {
    Dataset provided = module.provideDataset();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static ApplicationModule_ProvideDatasetFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideDatasetFactory(module);
  }

  public static Dataset proxyProvideDataset(ApplicationModule instance) {
    // Same module call and null check as get(), available without constructing a factory.
    return Preconditions.checkNotNull(instance.provideDataset(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
