/*
 * Builds a PersonalInformationDataSource by passing a RequestHelper to ContactFormModule's
 * providePersonalInformationDataSource. The get() path takes the helper from its provider at each
 * call, while the static proxy takes a helper the caller has already resolved. Both paths turn a
 * null result into a NullPointerException that carries the fixed message.
 */
package com.telvinor.android.di.modules.orderflow;

import com.telvinor.android.repositories.personalinformation.datasources.PersonalInformationDataSource;
import com.telvinor.android.repositories.shared.request.RequestHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactFormModule_ProvidePersonalInformationDataSourceFactory
    implements Factory<PersonalInformationDataSource> {
  private final ContactFormModule module;

  /**
   * Held as a Provider rather than a RequestHelper, so the helper is resolved only when get() runs
   * and not when the factory is built.
   */
  private final Provider<RequestHelper> requestHelperProvider;

  public ContactFormModule_ProvidePersonalInformationDataSourceFactory(
      ContactFormModule module, Provider<RequestHelper> requestHelperProvider) {
    this.module = module;
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public PersonalInformationDataSource get() {
    return Preconditions.checkNotNull(
        module.providePersonalInformationDataSource(requestHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContactFormModule_ProvidePersonalInformationDataSourceFactory create(
      ContactFormModule module, Provider<RequestHelper> requestHelperProvider) {
    return new ContactFormModule_ProvidePersonalInformationDataSourceFactory(
        module, requestHelperProvider);
  }

  /**
   * Applies the same null rule as get() but never touches a provider, so the caller owns how the
   * helper is obtained.
   */
  public static PersonalInformationDataSource proxyProvidePersonalInformationDataSource(
      ContactFormModule instance, RequestHelper requestHelper) {
    return Preconditions.checkNotNull(
        instance.providePersonalInformationDataSource(requestHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
