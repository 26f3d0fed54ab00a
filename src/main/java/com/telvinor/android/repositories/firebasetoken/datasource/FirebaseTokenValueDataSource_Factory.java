package com.telvinor.android.repositories.firebasetoken.datasource;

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
public final class FirebaseTokenValueDataSource_Factory implements Factory<FirebaseTokenValueDataSource> {
  @Override
  public FirebaseTokenValueDataSource get() {
    return newInstance();
  }

  public static FirebaseTokenValueDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseTokenValueDataSource newInstance() {
    return new FirebaseTokenValueDataSource();
  }

  private static final class InstanceHolder {
    static final FirebaseTokenValueDataSource_Factory INSTANCE = new FirebaseTokenValueDataSource_Factory();
  }
}
