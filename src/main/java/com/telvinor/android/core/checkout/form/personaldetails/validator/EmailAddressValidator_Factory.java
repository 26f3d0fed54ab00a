package com.telvinor.android.core.checkout.form.personaldetails.validator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class EmailAddressValidator_Factory implements Factory<EmailAddressValidator> {
  @Override
  public EmailAddressValidator get() {
    return newInstance();
  }

  public static EmailAddressValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmailAddressValidator newInstance() {
    return new EmailAddressValidator();
  }

  private static final class InstanceHolder {
    static final EmailAddressValidator_Factory INSTANCE = new EmailAddressValidator_Factory();
  }
}
