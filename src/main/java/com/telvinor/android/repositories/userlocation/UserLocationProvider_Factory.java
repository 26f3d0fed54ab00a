package com.telvinor.android.repositories.userlocation;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("javax.inject.Singleton")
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
public final class UserLocationProvider_Factory implements Factory<UserLocationProvider> {
  private final Provider<Context> contextProvider;

  public UserLocationProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserLocationProvider get() {
    return newInstance(contextProvider.get());
  }

  public static UserLocationProvider_Factory create(Provider<Context> contextProvider) {
    return new UserLocationProvider_Factory(contextProvider);
  }

  public static UserLocationProvider newInstance(Context context) {
    return new UserLocationProvider(context);
  }
}
