package com.telvinor.android.repositories.verifyaccount.mapper;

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
public final class ResendVerificationEmailMapper_Factory implements Factory<ResendVerificationEmailMapper> {
  @Override
  public ResendVerificationEmailMapper get() {
    return newInstance();
  }

  public static ResendVerificationEmailMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResendVerificationEmailMapper newInstance() {
    return new ResendVerificationEmailMapper();
  }

  private static final class InstanceHolder {
    static final ResendVerificationEmailMapper_Factory INSTANCE = new ResendVerificationEmailMapper_Factory();
  }
}
