package com.telvinor.android.data.authentication.repositories;

import com.telvinor.android.data.authentication.datasource.JwtDataSource;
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
public final class TokenRepositoryImpl_Factory implements Factory<TokenRepositoryImpl> {
  private final Provider<JwtDataSource> jwtDataSourceProvider;

  public TokenRepositoryImpl_Factory(Provider<JwtDataSource> jwtDataSourceProvider) {
    this.jwtDataSourceProvider = jwtDataSourceProvider;
  }

  @Override
  public TokenRepositoryImpl get() {
    return newInstance(jwtDataSourceProvider.get());
  }

  public static TokenRepositoryImpl_Factory create(Provider<JwtDataSource> jwtDataSourceProvider) {
    return new TokenRepositoryImpl_Factory(jwtDataSourceProvider);
  }

  public static TokenRepositoryImpl newInstance(JwtDataSource jwtDataSource) {
    return new TokenRepositoryImpl(jwtDataSource);
  }
}
