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
public final class SetDineInBadgeClicked_Factory implements Factory<SetDineInBadgeClicked> {
  private final Provider<UserFlagRepository> userFlagRepositoryProvider;

  public SetDineInBadgeClicked_Factory(Provider<UserFlagRepository> userFlagRepositoryProvider) {
    this.userFlagRepositoryProvider = userFlagRepositoryProvider;
  }

  @Override
  public SetDineInBadgeClicked get() {
    return newInstance(userFlagRepositoryProvider.get());
  }

  public static SetDineInBadgeClicked_Factory create(
      Provider<UserFlagRepository> userFlagRepositoryProvider) {
    return new SetDineInBadgeClicked_Factory(userFlagRepositoryProvider);
  }

  public static SetDineInBadgeClicked newInstance(UserFlagRepository userFlagRepository) {
    return new SetDineInBadgeClicked(userFlagRepository);
  }
}
