/*
 * Supplies a TranslatedPromoBannerConverter straight from PromotionModule, with no other
 * dependencies. get() and the static proxy both call the same module method and throw a
 * NullPointerException if it yields null.
 */
package com.telvinor.android.di.modules.orderflow;

import com.telvinor.android.converter.TranslatedPromoBannerConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PromotionModule_ProvidePromoBannerConverterFactory
    implements Factory<TranslatedPromoBannerConverter> {
  private final PromotionModule module;

  public PromotionModule_ProvidePromoBannerConverterFactory(PromotionModule module) {
    this.module = module;
  }

  /**
   * Calls the module on every request, so whether the converter is shared depends on the module or
   * on scoping around this factory.
   */
  @Override
  public TranslatedPromoBannerConverter get() {
    return Preconditions.checkNotNull(
        module.providePromoBannerConverter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PromotionModule_ProvidePromoBannerConverterFactory create(PromotionModule module) {
    return new PromotionModule_ProvidePromoBannerConverterFactory(module);
  }

  public static TranslatedPromoBannerConverter proxyProvidePromoBannerConverter(
      PromotionModule instance) {
    return Preconditions.checkNotNull(
        instance.providePromoBannerConverter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
