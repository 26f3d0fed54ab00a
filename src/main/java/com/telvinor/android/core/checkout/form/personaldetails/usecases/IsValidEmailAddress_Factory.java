/*
 * Builds IsValidEmailAddress use cases that pair the personal details repository with an
 * EmailAddressValidator, both reached through Providers stored at construction. get fetches one
 * value from each Provider per call and forwards them to newInstance.
 */
package com.telvinor.android.core.checkout.form.personaldetails.usecases;

import com.telvinor.android.core.checkout.form.personaldetails.validator.EmailAddressValidator;
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class IsValidEmailAddress_Factory implements Factory<IsValidEmailAddress> {
  private final Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider;

  private final Provider<EmailAddressValidator> emailAddressValidatorProvider;

  public IsValidEmailAddress_Factory(
      Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider,
      Provider<EmailAddressValidator> emailAddressValidatorProvider) {
    this.personalDetailsRepositoryProvider = personalDetailsRepositoryProvider;
    this.emailAddressValidatorProvider = emailAddressValidatorProvider;
  }

  @Override
  public IsValidEmailAddress get() {
    // Nothing is cached, so each call gives a new IsValidEmailAddress. Whether the repository and
    // validator are shared across calls depends on the Providers.
    return newInstance(personalDetailsRepositoryProvider.get(), emailAddressValidatorProvider.get());
  }

  public static IsValidEmailAddress_Factory create(
      Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider,
      Provider<EmailAddressValidator> emailAddressValidatorProvider) {
    // Each call makes a separate factory that wraps the given Providers.
    return new IsValidEmailAddress_Factory(personalDetailsRepositoryProvider, emailAddressValidatorProvider);
  }

  public static IsValidEmailAddress newInstance(
      PersonalDetailsRepository personalDetailsRepository,
      EmailAddressValidator emailAddressValidator) {
    return new IsValidEmailAddress(personalDetailsRepository, emailAddressValidator);
  }
}
