/*
 * Turns an ImpressumRepository into the GetImpressum use case through MenuModule's
 * provideGetImpressum, resolving the repository from its provider each time get() runs. The static
 * proxy accepts a repository directly, and both paths reject a null result.
 */
package com.telvinor.android.di.modules.orderflow;

import com.telvinor.android.repositories.impressum.ImpressumRepository;
import com.telvinor.android.usecase.GetImpressum;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuModule_ProvideGetImpressumFactory implements Factory<GetImpressum> {
  private final MenuModule module;

  private final Provider<ImpressumRepository> impressumRepositoryProvider;

  public MenuModule_ProvideGetImpressumFactory(
      MenuModule module, Provider<ImpressumRepository> impressumRepositoryProvider) {
    this.module = module;
    this.impressumRepositoryProvider = impressumRepositoryProvider;
  }

  @Override
  public GetImpressum get() {
    // Nothing is cached here: each get() asks the repository provider again and calls the module
    // again, so any sharing depends on the module.
    return Preconditions.checkNotNull(
        module.provideGetImpressum(impressumRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MenuModule_ProvideGetImpressumFactory create(
      MenuModule module, Provider<ImpressumRepository> impressumRepositoryProvider) {
    return new MenuModule_ProvideGetImpressumFactory(module, impressumRepositoryProvider);
  }

  /**
   * Same contract as get(), for a repository the caller has already resolved.
   */
  public static GetImpressum proxyProvideGetImpressum(
      MenuModule instance, ImpressumRepository impressumRepo) {
    return Preconditions.checkNotNull(
        instance.provideGetImpressum(impressumRepo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
