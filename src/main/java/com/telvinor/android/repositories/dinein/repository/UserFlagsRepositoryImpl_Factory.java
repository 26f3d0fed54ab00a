package com.telvinor.android.repositories.dinein.repository;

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
public final class UserFlagsRepositoryImpl_Factory implements Factory<UserFlagsRepositoryImpl> {
  @Override
  public UserFlagsRepositoryImpl get() {
    return newInstance();
  }

  public static UserFlagsRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserFlagsRepositoryImpl newInstance() {
    return new UserFlagsRepositoryImpl();
  }

  private static final class InstanceHolder {
    static final UserFlagsRepositoryImpl_Factory INSTANCE = new UserFlagsRepositoryImpl_Factory();
  }
}
