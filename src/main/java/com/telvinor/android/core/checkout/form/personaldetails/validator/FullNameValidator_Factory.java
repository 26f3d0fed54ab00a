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
public final class FullNameValidator_Factory implements Factory<FullNameValidator> {
  @Override
  public FullNameValidator get() {
    return newInstance();
  }

  public static FullNameValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FullNameValidator newInstance() {
    return new FullNameValidator();
  }

  private static final class InstanceHolder {
    static final FullNameValidator_Factory INSTANCE = new FullNameValidator_Factory();
  }
}
