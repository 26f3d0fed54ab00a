/*
 * Builds ContactFormViewModel instances for Dagger from providers of a ConfigRepository, a
 * PersonalInformationDataSource and a LanguageRepository. The constructor and create only store
 * the providers. get() resolves all three on each call and passes them to the view model
 * constructor in that order.
 */
package com.telvinor.android.core.contactform;

import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.language.LanguageRepository;
import com.telvinor.android.repositories.personalinformation.datasources.PersonalInformationDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactFormViewModel_Factory implements Factory<ContactFormViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<PersonalInformationDataSource> dataSourceProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  public ContactFormViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<PersonalInformationDataSource> dataSourceProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  @Override
  public ContactFormViewModel get() {
    // Each call returns a new view model; the provider named dataSourceProvider supplies the
    // second constructor argument, the PersonalInformationDataSource.
    return new ContactFormViewModel(configRepositoryProvider.get(), dataSourceProvider.get(), languageRepositoryProvider.get());
  }

  public static ContactFormViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<PersonalInformationDataSource> dataSourceProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    return new ContactFormViewModel_Factory(configRepositoryProvider, dataSourceProvider, languageRepositoryProvider);
  }
}
