/*
 * Builds the personal-information data source for Dagger by taking a RequestHelper from its
 * provider and passing it to the contact form module. The create() then get() path resolves the
 * helper anew on each call, while the static proxy takes a helper that is already resolved. Either
 * path throws a NullPointerException with the shown message if the module returns null, so null
 * never reaches the object being injected.
 */
package com.telvinor.android.newarch.di.modules.orderflow;

import com.telvinor.android.repositories.cleanup.general.requests.RequestHelper;
import com.telvinor.android.repositories.personalinformation.datasources.PersonalInformationDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactFormModule_ProvidePersonalInformationDataSourceFactory implements Factory<PersonalInformationDataSource> {
  private final ContactFormModule module;

  /**
   * Queried on every get() and never at construction, so the helper does not have to exist when
   * the factory is created.
   */
  private final Provider<RequestHelper> requestHelperProvider;

  public ContactFormModule_ProvidePersonalInformationDataSourceFactory(ContactFormModule module, Provider<RequestHelper> requestHelperProvider) {
    this.module = module;
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public PersonalInformationDataSource get() {
    // The helper is fetched before the module method runs, so an error while resolving it surfaces
    // here, on first use.
    return Preconditions.checkNotNull(module.providePersonalInformationDataSource(requestHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContactFormModule_ProvidePersonalInformationDataSourceFactory create(ContactFormModule module, Provider<RequestHelper> requestHelperProvider) {
    return new ContactFormModule_ProvidePersonalInformationDataSourceFactory(module, requestHelperProvider);
  }

  public static PersonalInformationDataSource proxyProvidePersonalInformationDataSource(ContactFormModule instance, RequestHelper requestHelper) {
    return Preconditions.checkNotNull(instance.providePersonalInformationDataSource(requestHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
