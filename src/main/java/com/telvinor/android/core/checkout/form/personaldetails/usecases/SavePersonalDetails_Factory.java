/*
 * Builds SavePersonalDetails use cases from the personal details repository and a
 * PersonalDetailsMapper, each kept as a Provider. get resolves both Providers and hands them to
 * newInstance, so every call returns a separate use case.
 */
package com.telvinor.android.core.checkout.form.personaldetails.usecases;

import com.telvinor.android.core.checkout.form.personaldetails.mapper.PersonalDetailsMapper;
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class SavePersonalDetails_Factory implements Factory<SavePersonalDetails> {
  private final Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider;

  private final Provider<PersonalDetailsMapper> personalDetailsMapperProvider;

  public SavePersonalDetails_Factory(
      Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider,
      Provider<PersonalDetailsMapper> personalDetailsMapperProvider) {
    this.personalDetailsRepositoryProvider = personalDetailsRepositoryProvider;
    this.personalDetailsMapperProvider = personalDetailsMapperProvider;
  }

  @Override
  public SavePersonalDetails get() {
    // When the mapper Provider is backed by PersonalDetailsMapper_Factory, this yields a new
    // mapper for each use case. Whether the repository is shared depends on its own Provider.
    return newInstance(personalDetailsRepositoryProvider.get(), personalDetailsMapperProvider.get());
  }

  public static SavePersonalDetails_Factory create(
      Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider,
      Provider<PersonalDetailsMapper> personalDetailsMapperProvider) {
    // Each call wraps the given Providers in a new factory instance.
    return new SavePersonalDetails_Factory(personalDetailsRepositoryProvider, personalDetailsMapperProvider);
  }

  public static SavePersonalDetails newInstance(
      PersonalDetailsRepository personalDetailsRepository,
      PersonalDetailsMapper personalDetailsMapper) {
    return new SavePersonalDetails(personalDetailsRepository, personalDetailsMapper);
  }
}
