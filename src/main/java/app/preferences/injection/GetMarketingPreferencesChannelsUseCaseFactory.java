/*
 * Supplies a GetMarketingPreferencesChannelsUseCase by passing a
 * GetMarketingPreferencesChannelsUseCaseProd from its provider to the module's
 * provideMarketingPreferencesChannelsUseCase. The constructor and create() only store the module
 * and the provider; nothing is resolved until get().
 */
package app.preferences.injection;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import app.preferences.marketing.GetMarketingPreferencesChannelsUseCase;
import app.preferences.marketing.GetMarketingPreferencesChannelsUseCaseProd;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMarketingPreferencesChannelsUseCaseFactory implements Factory<GetMarketingPreferencesChannelsUseCase> {
  private final UserPreferencesServiceModule module;

  private final Provider<GetMarketingPreferencesChannelsUseCaseProd> preferencesProvider;

  public GetMarketingPreferencesChannelsUseCaseFactory(UserPreferencesServiceModule module,
      Provider<GetMarketingPreferencesChannelsUseCaseProd> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  public static GetMarketingPreferencesChannelsUseCaseFactory create(
      UserPreferencesServiceModule module,
      Provider<GetMarketingPreferencesChannelsUseCaseProd> preferencesProvider) {
    return new GetMarketingPreferencesChannelsUseCaseFactory(module, preferencesProvider);
  }

  public static GetMarketingPreferencesChannelsUseCase provideMarketingPreferencesChannelsUseCase(
      UserPreferencesServiceModule instance, GetMarketingPreferencesChannelsUseCaseProd preferences) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // consumers never receive a null use case from this path.
    return checkNotNullFromProvides(instance.provideMarketingPreferencesChannelsUseCase(preferences));
  }

  @Override
  public GetMarketingPreferencesChannelsUseCase get() {
    // The Prod provider is asked on every call and nothing is kept here, so whether callers share
    // one instance depends on that provider.
    return provideMarketingPreferencesChannelsUseCase(module, preferencesProvider.get());
  }
}
