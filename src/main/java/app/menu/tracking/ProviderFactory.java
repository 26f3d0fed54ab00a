/*
 * Dagger factory that wires a ValviVanEventsTracker from a TrackerChannel and partner, menu and
 * basket context mappers. The four providers are stored through the constructor or create, get
 * resolves them, and newInstance is the only place the tracker's constructor is called. Whether a
 * dependency is shared between trackers depends only on the Provider passed in.
 */
package app.menu.tracking;

import app.analytics.context.BasketContextMapper;
import app.analytics.context.MenuContextMapper;
import app.analytics.context.PartnerContextMapper;
import app.firebase.TrackerChannel;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new ValviVanEventsTracker and asks every provider for its value afresh.
 */
public final class ProviderFactory implements Factory<ValviVanEventsTracker> {

  /**
   * In the constructor, create and newInstance, the argument order matches the tracker's
   * constructor.
   */
  private final Provider<TrackerChannel> trackerChannelProvider;

  private final Provider<PartnerContextMapper> partnerContextProvider;

  private final Provider<MenuContextMapper> menuContextProvider;

  private final Provider<BasketContextMapper> basketContextProvider;

  public ProviderFactory(
    Provider<TrackerChannel> trackerChannelProvider,
    Provider<PartnerContextMapper> partnerContextProvider,
    Provider<MenuContextMapper> menuContextProvider,
    Provider<BasketContextMapper> basketContextProvider
  ) {
    this.trackerChannelProvider = trackerChannelProvider;
    this.partnerContextProvider = partnerContextProvider;
    this.menuContextProvider = menuContextProvider;
    this.basketContextProvider = basketContextProvider;
  }

  /**
   * Static alias for the constructor, with the same argument order.
   */
  public static ProviderFactory create(
    Provider<TrackerChannel> trackerChannelProvider,
    Provider<PartnerContextMapper> partnerContextProvider,
    Provider<MenuContextMapper> menuContextProvider,
    Provider<BasketContextMapper> basketContextProvider
  ) {
    return new ProviderFactory(
      trackerChannelProvider,
      partnerContextProvider,
      menuContextProvider,
      basketContextProvider
    );
  }

  /**
   * Builds the tracker from values already resolved, bypassing the providers.
   */
  public static ValviVanEventsTracker newInstance(
    TrackerChannel trackerChannel,
    PartnerContextMapper partnerContextMapper,
    MenuContextMapper menuContextMapper,
    BasketContextMapper basketContextMapper
  ) {
    return new ValviVanEventsTracker(
      trackerChannel,
      partnerContextMapper,
      menuContextMapper,
      basketContextMapper
    );
  }

  /**
   * Providers are called left to right, trackerChannel first; if one throws, the later providers
   * aren't called and no tracker is built.
   */
  @Override
  public ValviVanEventsTracker get() {
    return newInstance(
      trackerChannelProvider.get(),
      partnerContextProvider.get(),
      menuContextProvider.get(),
      basketContextProvider.get()
    );
  }
}
