/*
 * Creates a FeatureTooltipInfoMapper from whatever LanguageRepository the stored Provider yields
 * at each get(). create() is a static form of the constructor.
 */
package com.telvinor.android.optimizely.featuretooltipinfo;

import com.telvinor.android.repositories.config.language.LanguageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureTooltipInfoMapper_Factory implements Factory<FeatureTooltipInfoMapper> {
  private final Provider<LanguageRepository> languageRepositoryProvider;

  public FeatureTooltipInfoMapper_Factory(
      Provider<LanguageRepository> languageRepositoryProvider) {
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  @Override
  public FeatureTooltipInfoMapper get() {
    // A new mapper is built per call, and the provider decides whether the repository is shared.
    return new FeatureTooltipInfoMapper(languageRepositoryProvider.get());
  }

  public static FeatureTooltipInfoMapper_Factory create(
      Provider<LanguageRepository> languageRepositoryProvider) {
    return new FeatureTooltipInfoMapper_Factory(languageRepositoryProvider);
  }
}
