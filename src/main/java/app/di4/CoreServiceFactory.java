/*
 * Supplies an OptionalTrackingManager from AnalyticsModule2, combining a Firebase analytics
 * tracker, a Facebook wrapper, a Firebase tracker, a Tracker, a coroutine scope, a consent source
 * and Analytics. get() calls five of the seven providers right away. It wraps the Tracker and
 * ConsentSource providers with DoubleCheck.lazy, so those two are created only when the manager
 * first reads them, and then only once. The factory stores no manager, so each get() calls the
 * module again.
 */
package app.di4;

import app.analytics2.Analytics;
import app.analytics2.OptionalTrackingManager;
import app.analytics3.FacebookWrapper;
import app.analytics5.FirebaseTracker;
import app.analytics7.FirebaseAnalyticsTracker;
import app.analytics8.Tracker;
import app.consent.ConsentSource;
import kotlinx.coroutines.CoroutineScope;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import static dagger.internal.Preconditions.checkNotNull;
import javax.inject.Provider;
import provider.optional.OptionalProvider;

public final class CoreServiceFactory implements Factory<OptionalTrackingManager> {
  private final AnalyticsModule2 module;

  private final Provider<FirebaseAnalyticsTracker> httpProvider;

  private final Provider<FacebookWrapper> storageProvider;

  private final Provider<FirebaseTracker> tokenProvider;

  /**
   * Kept unresolved; get() wraps this provider in DoubleCheck.lazy instead of calling it.
   */
  private final Provider<Tracker> configProvider;

  private final Provider<CoroutineScope> clockProvider;

  private final Provider<ConsentSource> listenerProvider;

  private final Provider<Analytics> sessionProvider;

  public CoreServiceFactory(AnalyticsModule2 module, Provider<FirebaseAnalyticsTracker> httpProvider,
      Provider<FacebookWrapper> storageProvider, Provider<FirebaseTracker> tokenProvider,
      Provider<Tracker> configProvider, Provider<CoroutineScope> clockProvider,
      Provider<ConsentSource> listenerProvider, Provider<Analytics> sessionProvider) {
    this.module = module;
    this.httpProvider = httpProvider;
    this.storageProvider = storageProvider;
    this.tokenProvider = tokenProvider;
    this.configProvider = configProvider;
    this.clockProvider = clockProvider;
    this.listenerProvider = listenerProvider;
    this.sessionProvider = sessionProvider;
  }

  public static CoreServiceFactory create(AnalyticsModule2 module,
      Provider<FirebaseAnalyticsTracker> httpProvider, Provider<FacebookWrapper> storageProvider,
      Provider<FirebaseTracker> tokenProvider, Provider<Tracker> configProvider,
      Provider<CoroutineScope> clockProvider, Provider<ConsentSource> listenerProvider,
      Provider<Analytics> sessionProvider) {
    return new CoreServiceFactory(module, httpProvider, storageProvider, tokenProvider, configProvider, clockProvider, listenerProvider, sessionProvider);
  }

  /**
   * The Tracker and ConsentSource parameters arrive as deferred handles rather than values, so the
   * module decides whether they are ever resolved.
   */
  public static OptionalTrackingManager provideInstance(AnalyticsModule2 instance,
      FirebaseAnalyticsTracker httpProvider, FacebookWrapper storageProvider,
      FirebaseTracker tokenProvider, OptionalProvider<Tracker> configProvider,
      CoroutineScope clockProvider, OptionalProvider<ConsentSource> listenerProvider,
      Analytics sessionProvider) {
    return checkNotNull(instance.provideOptionalTrackingManager(httpProvider, storageProvider, tokenProvider, configProvider, clockProvider, listenerProvider, sessionProvider));
  }

  @Override
  public OptionalTrackingManager get() {
    // Argument order must match provideInstance. DoubleCheck.lazy keeps the first value it
    // obtains, so repeated reads inside one manager see the same Tracker and ConsentSource even if
    // their providers are unscoped.
    return provideInstance(module, httpProvider.get(), storageProvider.get(), tokenProvider.get(), DoubleCheck.lazy(configProvider), clockProvider.get(), DoubleCheck.lazy(listenerProvider), sessionProvider.get());
  }
}
