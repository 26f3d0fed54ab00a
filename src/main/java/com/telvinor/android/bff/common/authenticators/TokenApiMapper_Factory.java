package com.telvinor.android.bff.common.authenticators;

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
public final class TokenApiMapper_Factory implements Factory<TokenApiMapper> {
  @Override
  public TokenApiMapper get() {
    return newInstance();
  }

  public static TokenApiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TokenApiMapper newInstance() {
    return new TokenApiMapper();
  }

  private static final class InstanceHolder {
    static final TokenApiMapper_Factory INSTANCE = new TokenApiMapper_Factory();
  }
}
