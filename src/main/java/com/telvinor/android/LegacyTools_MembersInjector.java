/*
 * Fills five fields of a LegacyTools object from five javax.inject providers, following Dagger's
 * MembersInjector contract. The constructor or create stores the providers, and injectMembers asks
 * each one for a value and hands it to the matching static inject method, which writes it straight
 * into the target's field. Because providers are held rather than values, every injectMembers call
 * fetches again through get(), and whether that yields a shared or a new object depends on the
 * provider passed in.
 */
package com.telvinor.android;

import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.usecase.Logout;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class LegacyTools_MembersInjector implements MembersInjector<LegacyTools> {
  /**
   * Providers are kept for the injector's lifetime and are read on every injectMembers call; none
   * is null-checked here.
   */
  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<Logout> logoutProvider;

  public LegacyTools_MembersInjector(
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<Logout> logoutProvider) {
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.logoutProvider = logoutProvider;
  }

  public static MembersInjector<LegacyTools> create(
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<Logout> logoutProvider) {
    // Gives the same result as the constructor, but typed as the MembersInjector interface.
    return new LegacyTools_MembersInjector(languageRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider, trackingManagerProvider, logoutProvider);
  }

  @Override
  public void injectMembers(LegacyTools instance) {
    // Fields are set in this fixed order, with each get() running just before its assignment, so
    // if one get() throws, the fields before it stay set and the rest keep their old values.
    injectLanguageRepository(instance, languageRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectClientIdsRepository(instance, clientIdsRepositoryProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectLogout(instance, logoutProvider.get());
  }

  /**
   * Writes the field directly, so LegacyTools must expose it to this package; it also lets a
   * caller set one dependency without a provider.
   */
  public static void injectLanguageRepository(LegacyTools instance,
      LanguageRepository languageRepository) {
    instance.languageRepository = languageRepository;
  }

  public static void injectUserRepository(LegacyTools instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectClientIdsRepository(LegacyTools instance,
      ClientIdsRepository clientIdsRepository) {
    instance.clientIdsRepository = clientIdsRepository;
  }

  public static void injectTrackingManager(LegacyTools instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectLogout(LegacyTools instance, Logout logout) {
    instance.logout = logout;
  }
}
