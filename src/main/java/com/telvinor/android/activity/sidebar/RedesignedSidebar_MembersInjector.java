/*
 * Fills the dependency fields of a RedesignedSidebar that has already been constructed, using
 * eleven javax.inject Providers. The providers are captured once, through the constructor or
 * create. On each injectMembers call, every provider is asked for a value with get(), and the
 * result is written to the matching field through a public static setter. The setters are static
 * and keep no state of this class, so they can also be called one at a time without an injector
 * instance. No field is read back, and nothing is checked for null here.
 */
package com.telvinor.android.activity.sidebar;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.repositories.basket.BasketRepository;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.menu.MenuRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.usecase.GetTokenLegacy;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedesignedSidebar_MembersInjector implements MembersInjector<RedesignedSidebar> {
  /**
   * Whether get() returns a fresh object or a shared one depends on how the provider was bound,
   * which is why the provider is kept and queried on every injectMembers call instead of caching a
   * value.
   */
  private final Provider<ViewModelInjectionFactory> factoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<GetTokenLegacy> getTokenLegacyProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is built until
   * injectMembers runs. Every parameter has a distinct type, so passing them in the wrong order
   * fails to compile instead of crossing fields.
   */
  public RedesignedSidebar_MembersInjector(Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<GetTokenLegacy> getTokenLegacyProvider) {
    this.factoryProvider = factoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.getTokenLegacyProvider = getTokenLegacyProvider;
  }

  /**
   * Same effect as the constructor. It is returned as the MembersInjector interface, so callers
   * depend only on injectMembers.
   */
  public static MembersInjector<RedesignedSidebar> create(
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<GetTokenLegacy> getTokenLegacyProvider) {
    return new RedesignedSidebar_MembersInjector(factoryProvider, configRepositoryProvider, menuRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider, basketRepositoryProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, selectedLocationRepositoryProvider, trackingManagerProvider, getTokenLegacyProvider);
  }

  @Override
  public void injectMembers(RedesignedSidebar instance) {
    // Providers are queried in this order, one per field. If any get() throws, the fields assigned
    // before it keep their new values and the later ones keep their old values, leaving the
    // instance partly injected.
    injectFactory(instance, factoryProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectMenuRepository(instance, menuRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectClientIdsRepository(instance, clientIdsRepositoryProvider.get());
    injectBasketRepository(instance, basketRepositoryProvider.get());
    injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    injectSelectedLocationRepository(instance, selectedLocationRepositoryProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectGetTokenLegacy(instance, getTokenLegacyProvider.get());
  }

  /**
   * Writes the field directly, so RedesignedSidebar must declare factory as non-private for this
   * package. The same holds for every setter below.
   */
  public static void injectFactory(RedesignedSidebar instance, ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }

  /**
   * Like each setter here, it overwrites any earlier value and stores null as given if the caller
   * passes null.
   */
  public static void injectConfigRepository(RedesignedSidebar instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectMenuRepository(RedesignedSidebar instance,
      MenuRepository menuRepository) {
    instance.menuRepository = menuRepository;
  }

  public static void injectUserRepository(RedesignedSidebar instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectClientIdsRepository(RedesignedSidebar instance,
      ClientIdsRepository clientIdsRepository) {
    instance.clientIdsRepository = clientIdsRepository;
  }

  public static void injectBasketRepository(RedesignedSidebar instance,
      BasketRepository basketRepository) {
    instance.basketRepository = basketRepository;
  }

  public static void injectAnalyticsTitleManager(RedesignedSidebar instance,
      AnalyticsTitleManager analyticsTitleManager) {
    instance.analyticsTitleManager = analyticsTitleManager;
  }

  public static void injectAnalyticsScreenNameManager(RedesignedSidebar instance,
      AnalyticsScreenNameManager analyticsScreenNameManager) {
    instance.analyticsScreenNameManager = analyticsScreenNameManager;
  }

  /**
   * Usable on its own to replace just this field, for example with a test double, without touching
   * the other ten.
   */
  public static void injectSelectedLocationRepository(RedesignedSidebar instance,
      SelectedLocationRepository selectedLocationRepository) {
    instance.selectedLocationRepository = selectedLocationRepository;
  }

  public static void injectTrackingManager(RedesignedSidebar instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  /**
   * Last setter, matching the last call in injectMembers; adding a field means adding a provider,
   * a constructor and create parameter, a call there and a setter here.
   */
  public static void injectGetTokenLegacy(RedesignedSidebar instance,
      GetTokenLegacy getTokenLegacy) {
    instance.getTokenLegacy = getTokenLegacy;
  }
}
