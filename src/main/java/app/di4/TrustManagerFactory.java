/*
 * Asks NetworkModule.provideTrustManager for an Optional X509TrustManager and takes no other
 * inputs. The check tests only whether the returned reference is null, not what the Optional
 * contains. The result type is what TrustManagersFactory takes in.
 */
package app.di4;

import app.util.optional.Optional;
import javax.net.ssl.X509TrustManager;

public final class TrustManagerFactory implements dagger.internal.Factory<Optional<X509TrustManager>> {
  private final NetworkModule module;

  public TrustManagerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Optional<X509TrustManager> get() {
    return provideTrustManager(module);
  }

  public static TrustManagerFactory create(NetworkModule module) {
    return new TrustManagerFactory(module);
  }

  public static Optional<X509TrustManager> provideTrustManager(NetworkModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideTrustManager());
  }
}
