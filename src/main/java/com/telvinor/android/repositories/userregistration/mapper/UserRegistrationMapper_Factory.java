package com.telvinor.android.repositories.userregistration.mapper;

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
public final class UserRegistrationMapper_Factory implements Factory<UserRegistrationMapper> {
  @Override
  public UserRegistrationMapper get() {
    return newInstance();
  }

  public static UserRegistrationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserRegistrationMapper newInstance() {
    return new UserRegistrationMapper();
  }

  private static final class InstanceHolder {
    static final UserRegistrationMapper_Factory INSTANCE = new UserRegistrationMapper_Factory();
  }
}
