/*
 * Builds an OkHttpClient from a base OkHttpClient and eight interceptors via
 * NetworkModule.provideConsentedOkHttpClient. The base client arrives through its own
 * Provider<OkHttpClient>, separate from the client this factory returns. If clientProvider were
 * this factory itself, get() would call itself without end. Each get() resolves the base client
 * and every interceptor, first to eighth, then makes one module call. It caches nothing, so each
 * call repeats the whole build.
 */
package app.di4;

import okhttp3.OkHttpClient;

import app.experiments.AcceptHeadersInterceptor;
import app.experiments.ConsentedPersonalisationAuthInterceptor;
import app.experiments.CookiesInterceptor;
import app.experiments.ExperimentCacheInterceptor;
import app.experiments.ExperimentHeaderInterceptor;
import app.experiments.ExperimentInterceptor;
import app.experiments.ExperimentLoggingInterceptor;
import experiments.api.RefreshExperimentsInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * Resolved first in get(), before any interceptor is created.
   */
  private final Provider<OkHttpClient> clientProvider;

  /**
   * The first-to-eighth names give each interceptor's argument position in
   * provideConsentedOkHttpClient. Whether that is also the order requests pass through depends on
   * the module.
   */
  private final Provider<AcceptHeadersInterceptor> firstInterceptorProvider;

  private final Provider<ConsentedPersonalisationAuthInterceptor> secondInterceptorProvider;

  private final Provider<CookiesInterceptor> thirdInterceptorProvider;

  private final Provider<ExperimentLoggingInterceptor> fourthInterceptorProvider;

  private final Provider<ExperimentHeaderInterceptor> fifthInterceptorProvider;

  /**
   * ExperimentInterceptor is the type ConfigFactory produces, so that factory is one provider that
   * fits this slot.
   */
  private final Provider<ExperimentInterceptor> sixthInterceptorProvider;

  private final Provider<ExperimentCacheInterceptor> seventhInterceptorProvider;

  /**
   * The only interceptor here imported from the experiments.api package rather than
   * app.experiments; it fills the last argument position.
   */
  private final Provider<RefreshExperimentsInterceptor> eighthInterceptorProvider;

  public HttpClientFactory(NetworkModule module, Provider<OkHttpClient> clientProvider,
      Provider<AcceptHeadersInterceptor> firstInterceptorProvider,
      Provider<ConsentedPersonalisationAuthInterceptor> secondInterceptorProvider,
      Provider<CookiesInterceptor> thirdInterceptorProvider,
      Provider<ExperimentLoggingInterceptor> fourthInterceptorProvider,
      Provider<ExperimentHeaderInterceptor> fifthInterceptorProvider,
      Provider<ExperimentInterceptor> sixthInterceptorProvider,
      Provider<ExperimentCacheInterceptor> seventhInterceptorProvider,
      Provider<RefreshExperimentsInterceptor> eighthInterceptorProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.firstInterceptorProvider = firstInterceptorProvider;
    this.secondInterceptorProvider = secondInterceptorProvider;
    this.thirdInterceptorProvider = thirdInterceptorProvider;
    this.fourthInterceptorProvider = fourthInterceptorProvider;
    this.fifthInterceptorProvider = fifthInterceptorProvider;
    this.sixthInterceptorProvider = sixthInterceptorProvider;
    this.seventhInterceptorProvider = seventhInterceptorProvider;
    this.eighthInterceptorProvider = eighthInterceptorProvider;
  }

  public static HttpClientFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<AcceptHeadersInterceptor> firstInterceptorProvider,
      Provider<ConsentedPersonalisationAuthInterceptor> secondInterceptorProvider,
      Provider<CookiesInterceptor> thirdInterceptorProvider,
      Provider<ExperimentLoggingInterceptor> fourthInterceptorProvider,
      Provider<ExperimentHeaderInterceptor> fifthInterceptorProvider,
      Provider<ExperimentInterceptor> sixthInterceptorProvider,
      Provider<ExperimentCacheInterceptor> seventhInterceptorProvider,
      Provider<RefreshExperimentsInterceptor> eighthInterceptorProvider) {
    return new HttpClientFactory(module, clientProvider, firstInterceptorProvider, secondInterceptorProvider, thirdInterceptorProvider, fourthInterceptorProvider, fifthInterceptorProvider, sixthInterceptorProvider, seventhInterceptorProvider, eighthInterceptorProvider);
  }

  /**
   * Static counterpart of get(), for callers holding resolved instances. Reordering these
   * parameters must be mirrored in get() and in the module call.
   */
  public static OkHttpClient provideHttpClient(NetworkModule module, OkHttpClient client,
      AcceptHeadersInterceptor firstInterceptor,
      ConsentedPersonalisationAuthInterceptor secondInterceptor,
      CookiesInterceptor thirdInterceptor, ExperimentLoggingInterceptor fourthInterceptor,
      ExperimentHeaderInterceptor fifthInterceptor, ExperimentInterceptor sixthInterceptor,
      ExperimentCacheInterceptor seventhInterceptor,
      RefreshExperimentsInterceptor eighthInterceptor) {
    // A null client from the module throws NullPointerException.
    return Preconditions.checkNotNull(module.provideConsentedOkHttpClient(client, firstInterceptor, secondInterceptor, thirdInterceptor, fourthInterceptor, fifthInterceptor, sixthInterceptor, seventhInterceptor, eighthInterceptor));
  }

  @Override
  public OkHttpClient get() {
    // The arguments are evaluated left to right, so the base client is resolved before the
    // interceptors, and the interceptors are resolved in slot order. An exception from one
    // provider stops the later ones from being resolved.
    return provideHttpClient(module, clientProvider.get(), firstInterceptorProvider.get(), secondInterceptorProvider.get(), thirdInterceptorProvider.get(), fourthInterceptorProvider.get(), fifthInterceptorProvider.get(), sixthInterceptorProvider.get(), seventhInterceptorProvider.get(), eighthInterceptorProvider.get());
  }
}
