package com.telvinor.android.repositories.checkout.personaldetails.repository;

import com.telvinor.android.repositories.checkout.personaldetails.datasource.PersonalDetailsLocalDataSource;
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
public final class PersonalDetailsRepository_Factory implements Factory<PersonalDetailsRepository> {
  private final Provider<PersonalDetailsLocalDataSource> localDataSourceProvider;

  public PersonalDetailsRepository_Factory(
      Provider<PersonalDetailsLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public PersonalDetailsRepository get() {
    return newInstance(localDataSourceProvider.get());
  }

  public static PersonalDetailsRepository_Factory create(
      Provider<PersonalDetailsLocalDataSource> localDataSourceProvider) {
    return new PersonalDetailsRepository_Factory(localDataSourceProvider);
  }

  public static PersonalDetailsRepository newInstance(
      PersonalDetailsLocalDataSource localDataSource) {
    return new PersonalDetailsRepository(localDataSource);
  }
}
