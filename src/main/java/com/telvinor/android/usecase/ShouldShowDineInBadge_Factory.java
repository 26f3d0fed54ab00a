package com.telvinor.android.usecase;

import com.telvinor.android.domain.dinein.repository.UserFlagRepository;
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
public final class ShouldShowDineInBadge_Factory implements Factory<ShouldShowDineInBadge> {
  private final Provider<UserFlagRepository> userFlagRepositoryProvider;

  public ShouldShowDineInBadge_Factory(Provider<UserFlagRepository> userFlagRepositoryProvider) {
    this.userFlagRepositoryProvider = userFlagRepositoryProvider;
  }

  @Override
  public ShouldShowDineInBadge get() {
    return newInstance(userFlagRepositoryProvider.get());
  }

  public static ShouldShowDineInBadge_Factory create(
      Provider<UserFlagRepository> userFlagRepositoryProvider) {
    return new ShouldShowDineInBadge_Factory(userFlagRepositoryProvider);
  }

  public static ShouldShowDineInBadge newInstance(UserFlagRepository userFlagRepository) {
    return new ShouldShowDineInBadge(userFlagRepository);
  }
}
