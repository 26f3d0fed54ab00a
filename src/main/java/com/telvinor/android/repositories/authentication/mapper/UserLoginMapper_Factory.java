package com.telvinor.android.repositories.authentication.mapper;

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
public final class UserLoginMapper_Factory implements Factory<UserLoginMapper> {
  @Override
  public UserLoginMapper get() {
    return newInstance();
  }

  public static UserLoginMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserLoginMapper newInstance() {
    return new UserLoginMapper();
  }

  private static final class InstanceHolder {
    static final UserLoginMapper_Factory INSTANCE = new UserLoginMapper_Factory();
  }
}
