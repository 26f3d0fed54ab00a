/*
 * Dagger factory that supplies an ApiRequestHelper by calling providesApiWebService on the
 * RequestHelperModule it holds, and fails with the shown message if the result is null. That
 * provider builds a new helper from the module's configuration, so each get() returns a fresh
 * instance; the static proxy does the same for a module passed in.
 */
package com.telvinor.android.repositories.cleanup.general.requests;

import com.telvinor.android.repositories.service.api.ApiRequestHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestHelperModule_ProvidesApiWebServiceFactory implements Factory<ApiRequestHelper> {
  private final RequestHelperModule module;

  public RequestHelperModule_ProvidesApiWebServiceFactory(RequestHelperModule module) {
    this.module = module;
  }

  @Override
  public ApiRequestHelper get() {
    return Preconditions.checkNotNull(
        module.providesApiWebService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RequestHelperModule_ProvidesApiWebServiceFactory create(RequestHelperModule module) {
    return new RequestHelperModule_ProvidesApiWebServiceFactory(module);
  }

  public static ApiRequestHelper proxyProvidesApiWebService(RequestHelperModule instance) {
    return Preconditions.checkNotNull(
        instance.providesApiWebService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
