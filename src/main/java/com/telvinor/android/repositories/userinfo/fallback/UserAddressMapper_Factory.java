package com.telvinor.android.repositories.userinfo.fallback;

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
public final class UserAddressMapper_Factory implements Factory<UserAddressMapper> {
  @Override
  public UserAddressMapper get() {
    return newInstance();
  }

  public static UserAddressMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserAddressMapper newInstance() {
    return new UserAddressMapper();
  }

  private static final class InstanceHolder {
    static final UserAddressMapper_Factory INSTANCE = new UserAddressMapper_Factory();
  }
}
