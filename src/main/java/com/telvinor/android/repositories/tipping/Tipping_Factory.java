package com.telvinor.android.repositories.tipping;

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
public final class Tipping_Factory implements Factory<Tipping> {
  @Override
  public Tipping get() {
    return newInstance();
  }

  public static Tipping_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Tipping newInstance() {
    return new Tipping();
  }

  private static final class InstanceHolder {
    static final Tipping_Factory INSTANCE = new Tipping_Factory();
  }
}
