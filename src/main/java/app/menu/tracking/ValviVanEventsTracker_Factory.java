package app.menu.tracking;

import app.analytics.context.BasketContextMapper;
import app.analytics.context.MenuContextMapper;
import app.analytics.context.PartnerContextMapper;
import app.firebase.TrackerChannel;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ValviVanEventsTracker_Factory implements Factory<ValviVanEventsTracker> {
  private final Provider<TrackerChannel> eventTrackerProvider;

  private final Provider<PartnerContextMapper> partnerContextFactoryProvider;

  private final Provider<MenuContextMapper> menuContextFactoryProvider;

  private final Provider<BasketContextMapper> basketContextFactoryProvider;

  public ValviVanEventsTracker_Factory(Provider<TrackerChannel> eventTrackerProvider,
      Provider<PartnerContextMapper> partnerContextFactoryProvider,
      Provider<MenuContextMapper> menuContextFactoryProvider,
      Provider<BasketContextMapper> basketContextFactoryProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.partnerContextFactoryProvider = partnerContextFactoryProvider;
    this.menuContextFactoryProvider = menuContextFactoryProvider;
    this.basketContextFactoryProvider = basketContextFactoryProvider;
  }

  @Override
  public ValviVanEventsTracker get() {
    return newInstance(eventTrackerProvider.get(), partnerContextFactoryProvider.get(), menuContextFactoryProvider.get(), basketContextFactoryProvider.get());
  }

  public static ValviVanEventsTracker_Factory create(Provider<TrackerChannel> eventTrackerProvider,
      Provider<PartnerContextMapper> partnerContextFactoryProvider,
      Provider<MenuContextMapper> menuContextFactoryProvider,
      Provider<BasketContextMapper> basketContextFactoryProvider) {
    return new ValviVanEventsTracker_Factory(eventTrackerProvider, partnerContextFactoryProvider, menuContextFactoryProvider, basketContextFactoryProvider);
  }

  public static ValviVanEventsTracker newInstance(TrackerChannel eventTracker,
      PartnerContextMapper partnerContextFactory, MenuContextMapper menuContextFactory,
      BasketContextMapper basketContextFactory) {
    return new ValviVanEventsTracker(eventTracker, partnerContextFactory, menuContextFactory, basketContextFactory);
  }
}
