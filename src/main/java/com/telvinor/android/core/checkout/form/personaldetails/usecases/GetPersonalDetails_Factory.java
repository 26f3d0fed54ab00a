/*
 * Builds GetPersonalDetails use cases from a personal details repository, a PersonalDetailsMapper
 * and a user repository, each reached through a Provider kept by the constructor. get resolves all
 * three Providers on each call and hands them to newInstance, so every call yields a new use case.
 */
package com.telvinor.android.core.checkout.form.personaldetails.usecases;

import com.telvinor.android.core.checkout.form.personaldetails.mapper.PersonalDetailsMapper;
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository;
import com.telvinor.android.repositories.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class GetPersonalDetails_Factory implements Factory<GetPersonalDetails> {
  private final Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider;

  private final Provider<PersonalDetailsMapper> personalDetailsMapperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public GetPersonalDetails_Factory(
      Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider,
      Provider<PersonalDetailsMapper> personalDetailsMapperProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.personalDetailsRepositoryProvider = personalDetailsRepositoryProvider;
    this.personalDetailsMapperProvider = personalDetailsMapperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetPersonalDetails get() {
    // The argument order here must match the GetPersonalDetails constructor: repository, mapper,
    // then user repository. This differs from the order the newsletter factories use.
    return newInstance(personalDetailsRepositoryProvider.get(), personalDetailsMapperProvider.get(), userRepositoryProvider.get());
  }

  public static GetPersonalDetails_Factory create(
      Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider,
      Provider<PersonalDetailsMapper> personalDetailsMapperProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GetPersonalDetails_Factory(personalDetailsRepositoryProvider, personalDetailsMapperProvider, userRepositoryProvider);
  }

  /**
   * Builds the use case from concrete objects and skips the Providers. get goes through here, so
   * both paths construct it the same way.
   */
  public static GetPersonalDetails newInstance(
      PersonalDetailsRepository personalDetailsRepository,
      PersonalDetailsMapper personalDetailsMapper, UserRepository userRepository) {
    return new GetPersonalDetails(personalDetailsRepository, personalDetailsMapper, userRepository);
  }
}
