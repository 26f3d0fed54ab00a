package app.di.factory;

import app.analytics2.AnalyticsListener;

import app.menu.analytics.BasketAnalyticsMapper;
import app.menu.analytics.MenuContextMapper;

import app.menu.flags.ValviVanSnowplowEventTrackingFlag;

import app.menu.tracking.ValviVanEventsTracker;

import lv0.a_2;

import ws0.e_2;

/**
 * Provider for GroupOrderTracker; each get builds a new tracker from five injected providers.
 */
public final class SessionComponentFactory implements e_2<GroupOrderTracker> {
  private final a_2<AnalyticsListener> apiProvider;

  private final a_2<ValviVanEventsTracker> repositoryProvider;

  private final a_2<MenuContextMapper> sessionProvider;

  private final a_2<BasketAnalyticsMapper> storeProvider;

  private final a_2<ValviVanSnowplowEventTrackingFlag> clientProvider;

  public SessionComponentFactory(a_2<AnalyticsListener> apiProvider,
      a_2<ValviVanEventsTracker> repositoryProvider,
      a_2<MenuContextMapper> sessionProvider, a_2<BasketAnalyticsMapper> storeProvider,
      a_2<ValviVanSnowplowEventTrackingFlag> clientProvider) {
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
    this.storeProvider = storeProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public GroupOrderTracker get() {
    return newInstance(apiProvider.get(), repositoryProvider.get(), sessionProvider.get(), storeProvider.get(), clientProvider.get());
  }

  public static SessionComponentFactory create(a_2<AnalyticsListener> apiProvider,
      a_2<ValviVanEventsTracker> repositoryProvider,
      a_2<MenuContextMapper> sessionProvider, a_2<BasketAnalyticsMapper> storeProvider,
      a_2<ValviVanSnowplowEventTrackingFlag> clientProvider) {
    return new SessionComponentFactory(apiProvider, repositoryProvider, sessionProvider, storeProvider, clientProvider);
  }

  /**
   * Direct construction path without providers; arguments pass to the tracker constructor in the
   * same order.
   */
  public static GroupOrderTracker newInstance(AnalyticsListener api,
      ValviVanEventsTracker repository, MenuContextMapper session,
      BasketAnalyticsMapper store, ValviVanSnowplowEventTrackingFlag client) {
    return new GroupOrderTracker(api, repository, session, store, client);
  }
}
