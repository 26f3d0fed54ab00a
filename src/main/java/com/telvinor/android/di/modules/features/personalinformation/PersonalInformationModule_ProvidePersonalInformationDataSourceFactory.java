/*
 * Supplies a PersonalInformationDataSource to Dagger by passing a RequestHelper, taken from its
 * provider, to PersonalInformationModule.providePersonalInformationDataSource. The instance get()
 * path and the static proxy apply the same null check. A null from the module therefore fails at
 * once with a NullPointerException instead of reaching injected code.
 */
package com.telvinor.android.di.modules.features.personalinformation;

import com.telvinor.android.repositories.personalinformation.datasources.PersonalInformationDataSource;
import com.telvinor.android.repositories.shared.request.RequestHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonalInformationModule_ProvidePersonalInformationDataSourceFactory implements Factory<PersonalInformationDataSource> {
  private final PersonalInformationModule module;

  /**
   * Resolved lazily, so the RequestHelper is only obtained when get() runs, not when the factory
   * is built.
   */
  private final Provider<RequestHelper> requestHelperProvider;

  public PersonalInformationModule_ProvidePersonalInformationDataSourceFactory(
      PersonalInformationModule module, Provider<RequestHelper> requestHelperProvider) {
    this.module = module;
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public PersonalInformationDataSource get() {
    // Each call asks the provider again and calls the module again, because this factory keeps no
    // result between calls.
    return Preconditions.checkNotNull(
        module.providePersonalInformationDataSource(requestHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PersonalInformationModule_ProvidePersonalInformationDataSourceFactory create(
      PersonalInformationModule module, Provider<RequestHelper> requestHelperProvider) {
    return new PersonalInformationModule_ProvidePersonalInformationDataSourceFactory(module, requestHelperProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a RequestHelper and the module instance.
   */
  public static PersonalInformationDataSource proxyProvidePersonalInformationDataSource(
      PersonalInformationModule instance, RequestHelper requestHelper) {
    return Preconditions.checkNotNull(instance.providePersonalInformationDataSource(requestHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
