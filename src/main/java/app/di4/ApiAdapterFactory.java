/*
 * Turns an IntlOrUkServiceSelector into a SocialProvidersSource through the AuthorizationModule
 * singleton. The selector is resolved again on each get call.
 */
package app.di4;

import app.auth.social.SocialProvidersSource;
import appconfig.IntlOrUkServiceSelector;

public final class ApiAdapterFactory implements dagger.internal.Factory<SocialProvidersSource> {
  private final javax.inject.Provider<IntlOrUkServiceSelector> apiProvider;

  public ApiAdapterFactory(javax.inject.Provider<IntlOrUkServiceSelector> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static ApiAdapterFactory create(javax.inject.Provider<IntlOrUkServiceSelector> apiProvider) {
    return new ApiAdapterFactory(apiProvider);
  }

  public static SocialProvidersSource provide(IntlOrUkServiceSelector apiProvider) {
    // AuthorizationModule is reached through its INSTANCE field rather than a stored module, so
    // this factory holds no module reference; a null result raises NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AuthorizationModule.INSTANCE.provideSocialProvidersSource(apiProvider));
  }

  @Override
  public SocialProvidersSource get() {
    return provide(apiProvider.get());
  }
}
