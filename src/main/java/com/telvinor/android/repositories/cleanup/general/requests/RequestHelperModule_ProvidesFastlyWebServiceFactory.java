/*
 * Dagger factory that supplies a FastlyRequestHelper by calling providesFastlyWebService on its
 * stored RequestHelperModule, and throws with the shown message if the result is null. The
 * provider constructs a new helper from the module's configuration on every call, so each get()
 * yields a separate instance; the static proxy method does the same for a module given directly.
 */
package com.telvinor.android.repositories.cleanup.general.requests;

import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestHelperModule_ProvidesFastlyWebServiceFactory implements Factory<FastlyRequestHelper> {
  private final RequestHelperModule module;

  public RequestHelperModule_ProvidesFastlyWebServiceFactory(RequestHelperModule module) {
    this.module = module;
  }

  @Override
  public FastlyRequestHelper get() {
    return Preconditions.checkNotNull(
        module.providesFastlyWebService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RequestHelperModule_ProvidesFastlyWebServiceFactory create(
      RequestHelperModule module) {
    return new RequestHelperModule_ProvidesFastlyWebServiceFactory(module);
  }

  public static FastlyRequestHelper proxyProvidesFastlyWebService(RequestHelperModule instance) {
    return Preconditions.checkNotNull(
        instance.providesFastlyWebService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
