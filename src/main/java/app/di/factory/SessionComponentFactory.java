/*
 * Dagger factory that builds a GroupOrderTracker from five providers. Each get call pulls one
 * value from every provider and hands them, in a fixed order, to newInstance, which calls the
 * tracker's constructor. create is the static way to build the factory itself. Providers are
 * matched to constructor slots by position, not by their field names.
 */
package app.di.factory;

import app.analytics2.AnalyticsListener;

import app.menu.analytics.BasketAnalyticsMapper;
import app.menu.analytics.MenuContextMapper;

import app.menu.flags.ValviVanSnowplowEventTrackingFlag;

import app.menu.tracking.ValviVanEventsTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SessionComponentFactory implements Factory<GroupOrderTracker> {
  private final Provider<AnalyticsListener> apiProvider;

  private final Provider<ValviVanEventsTracker> repositoryProvider;

  private final Provider<MenuContextMapper> sessionProvider;

  private final Provider<BasketAnalyticsMapper> storeProvider;

  private final Provider<ValviVanSnowplowEventTrackingFlag> clientProvider;

  public SessionComponentFactory(Provider<AnalyticsListener> apiProvider,
      Provider<ValviVanEventsTracker> repositoryProvider,
      Provider<MenuContextMapper> sessionProvider, Provider<BasketAnalyticsMapper> storeProvider,
      Provider<ValviVanSnowplowEventTrackingFlag> clientProvider) {
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
    this.storeProvider = storeProvider;
    this.clientProvider = clientProvider;
  }

  /**
   * Builds a new tracker on every call. No instance is cached here, so any sharing depends on how
   * the providers themselves are scoped.
   */
  @Override
  public GroupOrderTracker get() {
    return newInstance(apiProvider.get(), repositoryProvider.get(), sessionProvider.get(), storeProvider.get(), clientProvider.get());
  }

  public static SessionComponentFactory create(Provider<AnalyticsListener> apiProvider,
      Provider<ValviVanEventsTracker> repositoryProvider,
      Provider<MenuContextMapper> sessionProvider, Provider<BasketAnalyticsMapper> storeProvider,
      Provider<ValviVanSnowplowEventTrackingFlag> clientProvider) {
    return new SessionComponentFactory(apiProvider, repositoryProvider, sessionProvider, storeProvider, clientProvider);
  }

  /**
   * Arguments pass straight through in constructor order, so reordering the tracker's parameters
   * means changing this call and the get call above.
   */
  public static GroupOrderTracker newInstance(AnalyticsListener api,
      ValviVanEventsTracker repository, MenuContextMapper session,
      BasketAnalyticsMapper store, ValviVanSnowplowEventTrackingFlag client) {
    return new GroupOrderTracker(api, repository, session, store, client);
  }
}
