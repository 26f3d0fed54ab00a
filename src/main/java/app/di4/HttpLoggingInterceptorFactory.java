/*
 * Supplies an OkHttp HttpLoggingInterceptor from NetworkModule.provideLoggingInterceptor, with no
 * dependency besides the module instance held in the field.
 */
package app.di4;

import dagger.internal.Factory;
import static dagger.internal.Preconditions.checkNotNull;
import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  public HttpLoggingInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  public static HttpLoggingInterceptorFactory create(NetworkModule module) {
    return new HttpLoggingInterceptorFactory(module);
  }

  /**
   * A null interceptor from the module throws NullPointerException instead of being injected.
   */
  public static HttpLoggingInterceptor provideInstance(NetworkModule instance) {
    return checkNotNull(instance.provideLoggingInterceptor());
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideInstance(module);
  }
}
