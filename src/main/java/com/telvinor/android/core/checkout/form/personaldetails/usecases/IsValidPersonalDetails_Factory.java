/*
 * Builds IsValidPersonalDetails use cases from three dependencies: the personal details
 * repository, a PersonalDetailsMapper and a PersonalDetailsValidator. The constructor stores a
 * Provider for each. get resolves them in that order and passes the values to newInstance, which
 * calls the IsValidPersonalDetails constructor. Unlike the email, full-name and phone-number check
 * factories, this one also supplies a mapper.
 */
package com.telvinor.android.core.checkout.form.personaldetails.usecases;

import com.telvinor.android.core.checkout.form.personaldetails.mapper.PersonalDetailsMapper;
import com.telvinor.android.core.checkout.form.personaldetails.validator.PersonalDetailsValidator;
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class IsValidPersonalDetails_Factory implements Factory<IsValidPersonalDetails> {
  private final Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider;

  private final Provider<PersonalDetailsMapper> personalDetailsMapperProvider;

  private final Provider<PersonalDetailsValidator> personalDetailsValidatorProvider;

  public IsValidPersonalDetails_Factory(
      Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider,
      Provider<PersonalDetailsMapper> personalDetailsMapperProvider,
      Provider<PersonalDetailsValidator> personalDetailsValidatorProvider) {
    this.personalDetailsRepositoryProvider = personalDetailsRepositoryProvider;
    this.personalDetailsMapperProvider = personalDetailsMapperProvider;
    this.personalDetailsValidatorProvider = personalDetailsValidatorProvider;
  }

  @Override
  public IsValidPersonalDetails get() {
    // A new IsValidPersonalDetails is built on every call. If the mapper Provider is backed by
    // PersonalDetailsMapper_Factory, each use case also gets its own new mapper.
    return newInstance(personalDetailsRepositoryProvider.get(), personalDetailsMapperProvider.get(), personalDetailsValidatorProvider.get());
  }

  public static IsValidPersonalDetails_Factory create(
      Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider,
      Provider<PersonalDetailsMapper> personalDetailsMapperProvider,
      Provider<PersonalDetailsValidator> personalDetailsValidatorProvider) {
    // Returns a new factory on each call, holding the three Providers for later get calls.
    return new IsValidPersonalDetails_Factory(personalDetailsRepositoryProvider, personalDetailsMapperProvider, personalDetailsValidatorProvider);
  }

  public static IsValidPersonalDetails newInstance(
      PersonalDetailsRepository personalDetailsRepository,
      PersonalDetailsMapper personalDetailsMapper,
      PersonalDetailsValidator personalDetailsValidator) {
    return new IsValidPersonalDetails(personalDetailsRepository, personalDetailsMapper, personalDetailsValidator);
  }
}
