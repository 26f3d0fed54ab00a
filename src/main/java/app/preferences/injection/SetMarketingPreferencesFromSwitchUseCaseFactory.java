/*
 * Supplies a SetMarketingPreferencesFromSwitchUseCase by passing a
 * SetMarketingPreferencesFromSwitchUseCaseProd from its provider to the module's
 * provideSetMarketingPreferencesFromSwitchUseCase. The factory stores only the module and that
 * provider, and resolves nothing until get() is called.
 */
package app.preferences.injection;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import app.preferences.marketing.SetMarketingPreferencesFromSwitchUseCase;
import app.preferences.marketing.SetMarketingPreferencesFromSwitchUseCaseProd;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetMarketingPreferencesFromSwitchUseCaseFactory implements Factory<SetMarketingPreferencesFromSwitchUseCase> {
  private final UserPreferencesServiceModule module;

  private final Provider<SetMarketingPreferencesFromSwitchUseCaseProd> useCaseProvider;

  public SetMarketingPreferencesFromSwitchUseCaseFactory(UserPreferencesServiceModule module,
      Provider<SetMarketingPreferencesFromSwitchUseCaseProd> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  public static SetMarketingPreferencesFromSwitchUseCaseFactory create(
      UserPreferencesServiceModule module,
      Provider<SetMarketingPreferencesFromSwitchUseCaseProd> useCaseProvider) {
    return new SetMarketingPreferencesFromSwitchUseCaseFactory(module, useCaseProvider);
  }

  public static SetMarketingPreferencesFromSwitchUseCase provideSetMarketingPreferencesFromSwitchUseCase(
      UserPreferencesServiceModule instance, SetMarketingPreferencesFromSwitchUseCaseProd useCase) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException at this
    // point instead of handing null to the consumer.
    return checkNotNullFromProvides(instance.provideSetMarketingPreferencesFromSwitchUseCase(useCase));
  }

  @Override
  public SetMarketingPreferencesFromSwitchUseCase get() {
    // Nothing is cached: each get() asks the provider and the module again.
    return provideSetMarketingPreferencesFromSwitchUseCase(module, useCaseProvider.get());
  }
}
