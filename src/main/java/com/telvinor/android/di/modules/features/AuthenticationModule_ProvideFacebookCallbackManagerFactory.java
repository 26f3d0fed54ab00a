/*
 * Supplies a Facebook CallbackManager by calling the static
 * AuthenticationModule.provideFacebookCallbackManager. It has no module object or dependencies to
 * hold, so the factory keeps no state.
 */
package com.telvinor.android.di.modules.features;

import com.facebook.CallbackManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthenticationModule_ProvideFacebookCallbackManagerFactory implements Factory<CallbackManager> {
  /**
   * One shared instance is enough because nothing differs between callers, and create() hands out
   * this object.
   */
  private static final AuthenticationModule_ProvideFacebookCallbackManagerFactory INSTANCE = new AuthenticationModule_ProvideFacebookCallbackManagerFactory();

  @Override
  public CallbackManager get() {
    // Each call asks the module again instead of caching the result, and a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(AuthenticationModule.provideFacebookCallbackManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AuthenticationModule_ProvideFacebookCallbackManagerFactory create() {
    return INSTANCE;
  }

  public static CallbackManager proxyProvideFacebookCallbackManager() {
    return Preconditions.checkNotNull(AuthenticationModule.provideFacebookCallbackManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
