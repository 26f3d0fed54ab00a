package com.telvinor.android.di.modules.features;

import com.facebook.CallbackManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class AuthenticationModule_Companion_ProvideFacebookCallbackManagerFactory implements Factory<CallbackManager> {
  @Override
  public CallbackManager get() {
    return provideFacebookCallbackManager();
  }

  public static AuthenticationModule_Companion_ProvideFacebookCallbackManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CallbackManager provideFacebookCallbackManager() {
    return Preconditions.checkNotNullFromProvides(AuthenticationModule.Companion.provideFacebookCallbackManager());
  }

  private static final class InstanceHolder {
    static final AuthenticationModule_Companion_ProvideFacebookCallbackManagerFactory INSTANCE = new AuthenticationModule_Companion_ProvideFacebookCallbackManagerFactory();
  }
}
