/*
 * Supplies a GetActiveRestaurantListPromoBanner use case by handing a PromotionsRepository and a
 * TranslatedPromoBannerConverter to PromotionModule. get() resolves both dependencies through
 * their Providers on every call and delegates to the module, while the static proxy variant
 * accepts ready instances. Either path fails with a NullPointerException if the module returns
 * null, so callers never receive a null use case.
 */
package com.telvinor.android.di.modules.orderflow;

import com.telvinor.android.converter.TranslatedPromoBannerConverter;
import com.telvinor.android.repositories.promo.PromotionsRepository;
import com.telvinor.android.usecase.GetActiveRestaurantListPromoBanner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PromotionModule_ProvideGetRestaurantListPromoBannerFactory
    implements Factory<GetActiveRestaurantListPromoBanner> {
  private final PromotionModule module;

  /**
   * Read in get(), not in the constructor, so the repository is resolved only when a use case is
   * requested.
   */
  private final Provider<PromotionsRepository> promotionsRepositoryProvider;

  private final Provider<TranslatedPromoBannerConverter> translatedPromoBannerConverterProvider;

  public PromotionModule_ProvideGetRestaurantListPromoBannerFactory(
      PromotionModule module,
      Provider<PromotionsRepository> promotionsRepositoryProvider,
      Provider<TranslatedPromoBannerConverter> translatedPromoBannerConverterProvider) {
    this.module = module;
    this.promotionsRepositoryProvider = promotionsRepositoryProvider;
    this.translatedPromoBannerConverterProvider = translatedPromoBannerConverterProvider;
  }

  /**
   * Resolves the repository before the converter, matching the module method's parameter order.
   * Nothing is cached here, so a second call resolves both again.
   */
  @Override
  public GetActiveRestaurantListPromoBanner get() {
    return Preconditions.checkNotNull(
        module.provideGetRestaurantListPromoBanner(
            promotionsRepositoryProvider.get(), translatedPromoBannerConverterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PromotionModule_ProvideGetRestaurantListPromoBannerFactory create(
      PromotionModule module,
      Provider<PromotionsRepository> promotionsRepositoryProvider,
      Provider<TranslatedPromoBannerConverter> translatedPromoBannerConverterProvider) {
    return new PromotionModule_ProvideGetRestaurantListPromoBannerFactory(
        module, promotionsRepositoryProvider, translatedPromoBannerConverterProvider);
  }

  /**
   * Use when both dependencies are already at hand; the same non-null rule applies.
   */
  public static GetActiveRestaurantListPromoBanner proxyProvideGetRestaurantListPromoBanner(
      PromotionModule instance,
      PromotionsRepository promotionsRepository,
      TranslatedPromoBannerConverter translatedPromoBannerConverter) {
    return Preconditions.checkNotNull(
        instance.provideGetRestaurantListPromoBanner(
            promotionsRepository, translatedPromoBannerConverter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
