/*
 * Builds IsValidPhoneNumber use cases from the personal details repository and a
 * PhoneNumberValidator, both supplied through Providers saved by the constructor. get resolves the
 * two Providers on every call and delegates to newInstance, so each request yields a new use case.
 */
package com.telvinor.android.core.checkout.form.personaldetails.usecases;

import com.telvinor.android.core.checkout.form.personaldetails.validator.PhoneNumberValidator;
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class IsValidPhoneNumber_Factory implements Factory<IsValidPhoneNumber> {
  private final Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider;

  private final Provider<PhoneNumberValidator> phoneNumberValidatorProvider;

  public IsValidPhoneNumber_Factory(
      Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider,
      Provider<PhoneNumberValidator> phoneNumberValidatorProvider) {
    this.personalDetailsRepositoryProvider = personalDetailsRepositoryProvider;
    this.phoneNumberValidatorProvider = phoneNumberValidatorProvider;
  }

  @Override
  public IsValidPhoneNumber get() {
    // Repository first and validator second, the same argument order that newInstance and the
    // IsValidPhoneNumber constructor take.
    return newInstance(personalDetailsRepositoryProvider.get(), phoneNumberValidatorProvider.get());
  }

  public static IsValidPhoneNumber_Factory create(
      Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider,
      Provider<PhoneNumberValidator> phoneNumberValidatorProvider) {
    return new IsValidPhoneNumber_Factory(personalDetailsRepositoryProvider, phoneNumberValidatorProvider);
  }

  /**
   * Constructs the use case straight from the given objects. get routes through here, so both
   * paths build it the same way.
   */
  public static IsValidPhoneNumber newInstance(
      PersonalDetailsRepository personalDetailsRepository,
      PhoneNumberValidator phoneNumberValidator) {
    return new IsValidPhoneNumber(personalDetailsRepository, phoneNumberValidator);
  }
}
