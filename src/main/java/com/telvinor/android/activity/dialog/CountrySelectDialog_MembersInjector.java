/*
 * Fills four fields of a CountrySelectDialog, the config, client IDs, user and tracking
 * dependencies, from Provider objects given at construction. injectMembers reads each provider
 * once per call and passes the value to a static setter that assigns the dialog field directly.
 * Those fields must therefore not be private and must stay reachable from this package.
 */
package com.telvinor.android.activity.dialog;

import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CountrySelectDialog_MembersInjector implements MembersInjector<CountrySelectDialog> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public CountrySelectDialog_MembersInjector(Provider<ConfigRepository> configRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  /**
   * Returns a new injector over the four providers, typed as MembersInjector. The argument order
   * matches the constructor exactly.
   */
  public static MembersInjector<CountrySelectDialog> create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new CountrySelectDialog_MembersInjector(configRepositoryProvider, clientIdsRepositoryProvider, userRepositoryProvider, trackingManagerProvider);
  }

  @Override
  public void injectMembers(CountrySelectDialog instance) {
    // The order is fixed: config, client IDs, user, tracking. A provider that throws leaves the
    // earlier fields set and the later ones untouched, so the dialog is only partly injected.
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectClientIdsRepository(instance, clientIdsRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
  }

  /**
   * The four static setters assign without any check, so a null argument writes null into the
   * field. They work without any Provider.
   */
  public static void injectConfigRepository(CountrySelectDialog instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectClientIdsRepository(CountrySelectDialog instance,
      ClientIdsRepository clientIdsRepository) {
    instance.clientIdsRepository = clientIdsRepository;
  }

  public static void injectUserRepository(CountrySelectDialog instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectTrackingManager(CountrySelectDialog instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }
}
