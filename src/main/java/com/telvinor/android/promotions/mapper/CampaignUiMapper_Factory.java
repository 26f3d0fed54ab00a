/*
 * Builds CampaignUiMapper instances for Dagger from a Context provider and a LanguageRepository
 * provider. Each get() call asks both providers for a value and passes the results to newInstance,
 * the only place in this class where the CampaignUiMapper constructor is called.
 */
package com.telvinor.android.promotions.mapper;

import android.content.Context;

import com.telvinor.android.domain.language.repository.LanguageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CampaignUiMapper_Factory implements Factory<CampaignUiMapper> {
  private final Provider<Context> contextProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  public CampaignUiMapper_Factory(Provider<Context> contextProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  @Override
  public CampaignUiMapper get() {
    // Context is fetched before LanguageRepository, matching the order of the constructor's
    // parameters.
    return newInstance(contextProvider.get(), languageRepositoryProvider.get());
  }

  public static CampaignUiMapper_Factory create(Provider<Context> contextProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    return new CampaignUiMapper_Factory(contextProvider, languageRepositoryProvider);
  }

  public static CampaignUiMapper newInstance(Context context,
      LanguageRepository languageRepository) {
    return new CampaignUiMapper(context, languageRepository);
  }
}
