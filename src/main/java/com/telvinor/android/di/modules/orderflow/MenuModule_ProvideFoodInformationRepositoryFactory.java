/*
 * Produces an AdditivesAllergensRepository, built by MenuModule's provideFoodInformationRepository
 * from a TakeawayDatabase and a FastlyRequestHelper. get() draws both inputs from their providers
 * on each call, and the static proxy accepts them directly. Either way, a null repository becomes
 * a NullPointerException that carries the fixed message.
 */
package com.telvinor.android.di.modules.orderflow;

import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensRepository;
import com.telvinor.android.repositories.database.TakeawayDatabase;
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuModule_ProvideFoodInformationRepositoryFactory
    implements Factory<AdditivesAllergensRepository> {
  private final MenuModule module;

  private final Provider<TakeawayDatabase> dbProvider;

  private final Provider<FastlyRequestHelper> fastlyRequestHelperProvider;

  public MenuModule_ProvideFoodInformationRepositoryFactory(
      MenuModule module,
      Provider<TakeawayDatabase> dbProvider,
      Provider<FastlyRequestHelper> fastlyRequestHelperProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
    this.fastlyRequestHelperProvider = fastlyRequestHelperProvider;
  }

  @Override
  public AdditivesAllergensRepository get() {
    // Arguments resolve left to right, so the database is obtained before the request helper. An
    // exception from either provider aborts the call, and the module is never invoked.
    return Preconditions.checkNotNull(
        module.provideFoodInformationRepository(dbProvider.get(), fastlyRequestHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MenuModule_ProvideFoodInformationRepositoryFactory create(
      MenuModule module,
      Provider<TakeawayDatabase> dbProvider,
      Provider<FastlyRequestHelper> fastlyRequestHelperProvider) {
    return new MenuModule_ProvideFoodInformationRepositoryFactory(
        module, dbProvider, fastlyRequestHelperProvider);
  }

  /**
   * For callers that hold concrete instances. It applies the same null check and consults no
   * provider.
   */
  public static AdditivesAllergensRepository proxyProvideFoodInformationRepository(
      MenuModule instance, TakeawayDatabase db, FastlyRequestHelper fastlyRequestHelper) {
    return Preconditions.checkNotNull(
        instance.provideFoodInformationRepository(db, fastlyRequestHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
