package com.telvinor.android.di.modules.features;

import com.facebook.login.LoginManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class AuthenticationModule_Companion_ProvideFacebookLoginManagerFactory implements Factory<LoginManager> {
  @Override
  public LoginManager get() {
    return provideFacebookLoginManager();
  }

  public static AuthenticationModule_Companion_ProvideFacebookLoginManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginManager provideFacebookLoginManager() {
    return Preconditions.checkNotNullFromProvides(AuthenticationModule.Companion.provideFacebookLoginManager());
  }

  private static final class InstanceHolder {
    static final AuthenticationModule_Companion_ProvideFacebookLoginManagerFactory INSTANCE = new AuthenticationModule_Companion_ProvideFacebookLoginManagerFactory();
  }
}
