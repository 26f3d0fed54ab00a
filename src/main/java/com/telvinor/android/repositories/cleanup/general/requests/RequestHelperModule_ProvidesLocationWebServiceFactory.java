/*
 * Dagger factory that supplies a GoogleRequestHelper by calling providesLocationWebService on its
 * stored RequestHelperModule, and throws with the shown message if the result is null. The
 * provider constructs a new helper from the module's configuration on every call, so each get()
 * yields a separate instance; the static proxy method repeats this for a module passed in as an
 * argument.
 */
package com.telvinor.android.repositories.cleanup.general.requests;

import com.telvinor.android.repositories.service.google.GoogleRequestHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestHelperModule_ProvidesLocationWebServiceFactory implements Factory<GoogleRequestHelper> {
  private final RequestHelperModule module;

  public RequestHelperModule_ProvidesLocationWebServiceFactory(RequestHelperModule module) {
    this.module = module;
  }

  @Override
  public GoogleRequestHelper get() {
    return Preconditions.checkNotNull(
        module.providesLocationWebService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RequestHelperModule_ProvidesLocationWebServiceFactory create(
      RequestHelperModule module) {
    return new RequestHelperModule_ProvidesLocationWebServiceFactory(module);
  }

  public static GoogleRequestHelper proxyProvidesLocationWebService(RequestHelperModule instance) {
    return Preconditions.checkNotNull(
        instance.providesLocationWebService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
