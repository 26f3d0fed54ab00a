package com.telvinor.android.repositories.firebasetoken.repository;

import com.telvinor.android.repositories.generic.ValueDataSource;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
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
public final class FirebaseTokenRepositoryImpl_Factory implements Factory<FirebaseTokenRepositoryImpl> {
  private final Provider<ValueDataSource<String>> dataSourceProvider;

  public FirebaseTokenRepositoryImpl_Factory(Provider<ValueDataSource<String>> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public FirebaseTokenRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static FirebaseTokenRepositoryImpl_Factory create(
      Provider<ValueDataSource<String>> dataSourceProvider) {
    return new FirebaseTokenRepositoryImpl_Factory(dataSourceProvider);
  }

  public static FirebaseTokenRepositoryImpl newInstance(ValueDataSource<String> dataSource) {
    return new FirebaseTokenRepositoryImpl(dataSource);
  }
}
