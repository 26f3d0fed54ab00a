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
public final class TippingRepository_Factory implements Factory<TippingRepository> {
  @Override
  public TippingRepository get() {
    return newInstance();
  }

  public static TippingRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TippingRepository newInstance() {
    return new TippingRepository();
  }

  private static final class InstanceHolder {
    static final TippingRepository_Factory INSTANCE = new TippingRepository_Factory();
  }
}
