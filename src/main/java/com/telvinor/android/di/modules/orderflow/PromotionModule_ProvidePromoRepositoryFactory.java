/*
 * Builds the PromotionsRepository by passing a FirebaseRemoteConfigDataProvider to
 * PromotionModule. get() obtains that data provider through its Provider each time, while the
 * static proxy takes one directly. Both paths turn a null module result into a
 * NullPointerException.
 */
package com.telvinor.android.di.modules.orderflow;

import com.telvinor.android.repositories.promo.PromotionsRepository;
import com.telvinor.android.repositories.remoteconfig.FirebaseRemoteConfigDataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PromotionModule_ProvidePromoRepositoryFactory
    implements Factory<PromotionsRepository> {
  private final PromotionModule module;

  /**
   * Holds the Provider, not the remote-config source itself, so the source is looked up only when
   * get() runs.
   */
  private final Provider<FirebaseRemoteConfigDataProvider> dataProvider;

  public PromotionModule_ProvidePromoRepositoryFactory(
      PromotionModule module, Provider<FirebaseRemoteConfigDataProvider> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public PromotionsRepository get() {
    return Preconditions.checkNotNull(
        module.providePromoRepository(dataProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PromotionModule_ProvidePromoRepositoryFactory create(
      PromotionModule module, Provider<FirebaseRemoteConfigDataProvider> dataProvider) {
    return new PromotionModule_ProvidePromoRepositoryFactory(module, dataProvider);
  }

  /**
   * The caller owns the remote-config source passed here; nothing is resolved or stored.
   */
  public static PromotionsRepository proxyProvidePromoRepository(
      PromotionModule instance, FirebaseRemoteConfigDataProvider dataProvider) {
    return Preconditions.checkNotNull(
        instance.providePromoRepository(dataProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
