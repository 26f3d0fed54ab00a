package com.telvinor.android.repositories.checkout.personaldetails.datasource;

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
public final class PersonalDetailsLocalDataSource_Factory implements Factory<PersonalDetailsLocalDataSource> {
  @Override
  public PersonalDetailsLocalDataSource get() {
    return newInstance();
  }

  public static PersonalDetailsLocalDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersonalDetailsLocalDataSource newInstance() {
    return new PersonalDetailsLocalDataSource();
  }

  private static final class InstanceHolder {
    static final PersonalDetailsLocalDataSource_Factory INSTANCE = new PersonalDetailsLocalDataSource_Factory();
  }
}
