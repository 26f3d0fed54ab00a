package com.telvinor.android.repositories.additivesallergens;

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
public final class AdditivesAllergensMapper_Factory implements Factory<AdditivesAllergensMapper> {
  @Override
  public AdditivesAllergensMapper get() {
    return newInstance();
  }

  public static AdditivesAllergensMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdditivesAllergensMapper newInstance() {
    return new AdditivesAllergensMapper();
  }

  private static final class InstanceHolder {
    static final AdditivesAllergensMapper_Factory INSTANCE = new AdditivesAllergensMapper_Factory();
  }
}
