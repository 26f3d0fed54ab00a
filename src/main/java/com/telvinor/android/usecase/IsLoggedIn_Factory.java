package com.telvinor.android.usecase;

import com.telvinor.android.repositories.user.UserRepository;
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
public final class IsLoggedIn_Factory implements Factory<IsLoggedIn> {
  private final Provider<UserRepository> userRepositoryProvider;

  public IsLoggedIn_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public IsLoggedIn get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static IsLoggedIn_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new IsLoggedIn_Factory(userRepositoryProvider);
  }

  public static IsLoggedIn newInstance(UserRepository userRepository) {
    return new IsLoggedIn(userRepository);
  }
}
