/*
 * Supplies a PersonalInformationDataSource by taking a RequestHelper from its provider and passing
 * it to PersonalInformationModule's provide method. Each get() fetches a new helper from the
 * provider and calls the module again, since the factory holds no result. A null return from the
 * module is turned into an exception.
 */
package com.telvinor.android.newarch.di.modules.features.personalinformation;

import com.telvinor.android.repositories.cleanup.general.requests.RequestHelper;
import com.telvinor.android.repositories.personalinformation.datasources.PersonalInformationDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonalInformationModule_ProvidePersonalInformationDataSourceFactory implements Factory<PersonalInformationDataSource> {
  private final PersonalInformationModule module;

  /**
   * This provider is not touched until get() is called, so building the factory does not require a
   * helper yet.
   */
  private final Provider<RequestHelper> requestHelperProvider;

  public PersonalInformationModule_ProvidePersonalInformationDataSourceFactory(
      PersonalInformationModule module, Provider<RequestHelper> requestHelperProvider) {
    this.module = module;
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public PersonalInformationDataSource get() {
    // Fetches the helper, builds through the module, and then checks for null. A null result
    // throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providePersonalInformationDataSource(requestHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut that just calls the constructor with the same two arguments.
   */
  public static PersonalInformationModule_ProvidePersonalInformationDataSourceFactory create(
      PersonalInformationModule module, Provider<RequestHelper> requestHelperProvider) {
    return new PersonalInformationModule_ProvidePersonalInformationDataSourceFactory(
        module, requestHelperProvider);
  }

  /** Proxies {@link PersonalInformationModule#providePersonalInformationDataSource(RequestHelper)}. */
  public static PersonalInformationDataSource proxyProvidePersonalInformationDataSource(
      PersonalInformationModule instance, RequestHelper requestHelper) {
    // Lets a caller that already holds a RequestHelper get the data source directly. The same
    // non-null rule applies.
    return Preconditions.checkNotNull(
        instance.providePersonalInformationDataSource(requestHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
