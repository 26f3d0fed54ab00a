/*
 * Supplies eight dependencies to a TakeawayApplication instance through Dagger's MembersInjector
 * contract. Providers passed to the constructor or create are kept in final fields, and each
 * injectMembers call pulls one value per provider via get(). Each value goes to a public static
 * inject method that assigns the instance's field of the same name, and those methods also let a
 * caller set one field on its own. Nothing here starts or calls the injected objects; only
 * references are stored, so any setup they need is left to the receiving instance.
 */
package com.telvinor.android;

import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.optimizely.FeatureSourceInitializer;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.usecase.GetOrderMode;
import com.telvinor.android.usecase.SetOrderModeAndOrderFlow;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Tells nullness checkers to skip this class and has no effect at runtime.
 */
@SuppressWarnings("nullness")
public final class TakeawayApplication_MembersInjector implements MembersInjector<TakeawayApplication> {
  /**
   * Held for the injector's life and queried on every injectMembers call, so injecting several
   * instances reuses these same providers.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<FeatureSourceInitializer> featureSourceInitializerProvider;

  private final Provider<GetOrderMode> getOrderModeProvider;

  private final Provider<SetOrderModeAndOrderFlow> setOrderModeAndOrderFlowProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public TakeawayApplication_MembersInjector(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<FeatureSourceInitializer> featureSourceInitializerProvider,
      Provider<GetOrderMode> getOrderModeProvider,
      Provider<SetOrderModeAndOrderFlow> setOrderModeAndOrderFlowProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.featureSourceInitializerProvider = featureSourceInitializerProvider;
    this.getOrderModeProvider = getOrderModeProvider;
    this.setOrderModeAndOrderFlowProvider = setOrderModeAndOrderFlowProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  public static MembersInjector<TakeawayApplication> create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<FeatureSourceInitializer> featureSourceInitializerProvider,
      Provider<GetOrderMode> getOrderModeProvider,
      Provider<SetOrderModeAndOrderFlow> setOrderModeAndOrderFlowProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    // Factory form of the constructor, taking arguments in exactly the same order; the result is
    // typed as the interface.
    return new TakeawayApplication_MembersInjector(configRepositoryProvider, selectedLocationRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider, featureSourceInitializerProvider, getOrderModeProvider, setOrderModeAndOrderFlowProvider, trackingManagerProvider);
  }

  @Override
  public void injectMembers(TakeawayApplication instance) {
    // Values are fetched and stored one by one from config to tracking; for example, if
    // getOrderModeProvider.get() throws, the first five fields are already assigned while
    // setOrderModeAndOrderFlow and trackingManager keep their prior values.
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectSelectedLocationRepository(instance, selectedLocationRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectClientIdsRepository(instance, clientIdsRepositoryProvider.get());
    injectFeatureSourceInitializer(instance, featureSourceInitializerProvider.get());
    injectGetOrderMode(instance, getOrderModeProvider.get());
    injectSetOrderModeAndOrderFlow(instance, setOrderModeAndOrderFlowProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
  }

  /**
   * Plain field write with no checks, so a null value is stored as is; the field must be reachable
   * from this package.
   */
  public static void injectConfigRepository(TakeawayApplication instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectSelectedLocationRepository(TakeawayApplication instance,
      SelectedLocationRepository selectedLocationRepository) {
    instance.selectedLocationRepository = selectedLocationRepository;
  }

  public static void injectUserRepository(TakeawayApplication instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectClientIdsRepository(TakeawayApplication instance,
      ClientIdsRepository clientIdsRepository) {
    instance.clientIdsRepository = clientIdsRepository;
  }

  /**
   * Stores the initializer only and does not invoke it.
   */
  public static void injectFeatureSourceInitializer(TakeawayApplication instance,
      FeatureSourceInitializer featureSourceInitializer) {
    instance.featureSourceInitializer = featureSourceInitializer;
  }

  public static void injectGetOrderMode(TakeawayApplication instance,
      GetOrderMode getOrderMode) {
    instance.getOrderMode = getOrderMode;
  }

  public static void injectSetOrderModeAndOrderFlow(TakeawayApplication instance,
      SetOrderModeAndOrderFlow setOrderModeAndOrderFlow) {
    // Like every setter here, it overwrites any earlier value, so a second injectMembers call
    // replaces all eight fields.
    instance.setOrderModeAndOrderFlow = setOrderModeAndOrderFlow;
  }

  public static void injectTrackingManager(TakeawayApplication instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }
}
