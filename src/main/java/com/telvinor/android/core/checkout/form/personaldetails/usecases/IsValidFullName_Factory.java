/*
 * Builds IsValidFullName use cases from the personal details repository and a FullNameValidator,
 * each taken from a Provider kept by the constructor. Every call to get creates a new use case by
 * resolving both Providers and calling newInstance.
 */
package com.telvinor.android.core.checkout.form.personaldetails.usecases;

import com.telvinor.android.core.checkout.form.personaldetails.validator.FullNameValidator;
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class IsValidFullName_Factory implements Factory<IsValidFullName> {
  private final Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider;

  private final Provider<FullNameValidator> fullNameValidatorProvider;

  public IsValidFullName_Factory(
      Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider,
      Provider<FullNameValidator> fullNameValidatorProvider) {
    this.personalDetailsRepositoryProvider = personalDetailsRepositoryProvider;
    this.fullNameValidatorProvider = fullNameValidatorProvider;
  }

  @Override
  public IsValidFullName get() {
    // The repository is passed first and the validator second, matching the IsValidFullName
    // constructor call in newInstance.
    return newInstance(personalDetailsRepositoryProvider.get(), fullNameValidatorProvider.get());
  }

  public static IsValidFullName_Factory create(
      Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider,
      Provider<FullNameValidator> fullNameValidatorProvider) {
    return new IsValidFullName_Factory(personalDetailsRepositoryProvider, fullNameValidatorProvider);
  }

  /**
   * Skips the Providers entirely, so any objects given here are used as they are, with no scoping
   * applied.
   */
  public static IsValidFullName newInstance(
      PersonalDetailsRepository personalDetailsRepository, FullNameValidator fullNameValidator) {
    return new IsValidFullName(personalDetailsRepository, fullNameValidator);
  }
}
