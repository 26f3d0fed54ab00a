package app.di4;

import app.auth.social.SocialProvidersSource;
import appconfig.IntlOrUkServiceSelector;

/**
 * Builds the social providers source from the intl-or-UK service selector through the
 * AuthorizationModule singleton. No module instance is held.
 */
public final class ApiAdapterFactory implements ws0.e_2<SocialProvidersSource> {
  private final lv0.a_2<IntlOrUkServiceSelector> apiProvider;

  public ApiAdapterFactory(lv0.a_2<IntlOrUkServiceSelector> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static ApiAdapterFactory create(lv0.a_2<IntlOrUkServiceSelector> apiProvider) {
    return new ApiAdapterFactory(apiProvider);
  }

  public static SocialProvidersSource provide(IntlOrUkServiceSelector apiProvider) {
    return ws0.h_2.e(AuthorizationModule.INSTANCE.provideSocialProvidersSource(apiProvider));
  }

  /**
   * The selector is fetched fresh on each call, so a change in what the provider returns is seen
   * here.
   */
  @Override
  public SocialProvidersSource get() {
    return provide(apiProvider.get());
  }
}
