package com.telvinor.android.core.checkout.form.personaldetails.validator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class PersonalDetailsValidator_Factory implements Factory<PersonalDetailsValidator> {
  private final Provider<FullNameValidator> fullNameValidatorProvider;

  private final Provider<EmailAddressValidator> emailAddressValidatorProvider;

  private final Provider<PhoneNumberValidator> phoneNumberValidatorProvider;

  public PersonalDetailsValidator_Factory(Provider<FullNameValidator> fullNameValidatorProvider,
      Provider<EmailAddressValidator> emailAddressValidatorProvider,
      Provider<PhoneNumberValidator> phoneNumberValidatorProvider) {
    this.fullNameValidatorProvider = fullNameValidatorProvider;
    this.emailAddressValidatorProvider = emailAddressValidatorProvider;
    this.phoneNumberValidatorProvider = phoneNumberValidatorProvider;
  }

  @Override
  public PersonalDetailsValidator get() {
    return newInstance(fullNameValidatorProvider.get(), emailAddressValidatorProvider.get(), phoneNumberValidatorProvider.get());
  }

  public static PersonalDetailsValidator_Factory create(
      Provider<FullNameValidator> fullNameValidatorProvider,
      Provider<EmailAddressValidator> emailAddressValidatorProvider,
      Provider<PhoneNumberValidator> phoneNumberValidatorProvider) {
    return new PersonalDetailsValidator_Factory(fullNameValidatorProvider, emailAddressValidatorProvider, phoneNumberValidatorProvider);
  }

  public static PersonalDetailsValidator newInstance(FullNameValidator fullNameValidator,
      EmailAddressValidator emailAddressValidator, PhoneNumberValidator phoneNumberValidator) {
    return new PersonalDetailsValidator(fullNameValidator, emailAddressValidator, phoneNumberValidator);
  }
}
