package app.preferences.injection;

import app.preferences.marketing.SetMarketingPreferencesFromSwitchUseCase;
import app.preferences.marketing.SetMarketingPreferencesFromSwitchUseCaseProd;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class UserPreferencesServiceModule_ProvideSetMarketingPreferencesFromSwitchUseCaseFactory implements Factory<SetMarketingPreferencesFromSwitchUseCase> {
  private final UserPreferencesServiceModule module;

  private final Provider<SetMarketingPreferencesFromSwitchUseCaseProd> setMarketingPreferencesFromSwitchUseCaseProdProvider;

  public UserPreferencesServiceModule_ProvideSetMarketingPreferencesFromSwitchUseCaseFactory(
      UserPreferencesServiceModule module,
      Provider<SetMarketingPreferencesFromSwitchUseCaseProd> setMarketingPreferencesFromSwitchUseCaseProdProvider) {
    this.module = module;
    this.setMarketingPreferencesFromSwitchUseCaseProdProvider = setMarketingPreferencesFromSwitchUseCaseProdProvider;
  }

  @Override
  public SetMarketingPreferencesFromSwitchUseCase get() {
    return provideSetMarketingPreferencesFromSwitchUseCase(module, setMarketingPreferencesFromSwitchUseCaseProdProvider.get());
  }

  public static UserPreferencesServiceModule_ProvideSetMarketingPreferencesFromSwitchUseCaseFactory create(
      UserPreferencesServiceModule module,
      Provider<SetMarketingPreferencesFromSwitchUseCaseProd> setMarketingPreferencesFromSwitchUseCaseProdProvider) {
    return new UserPreferencesServiceModule_ProvideSetMarketingPreferencesFromSwitchUseCaseFactory(module, setMarketingPreferencesFromSwitchUseCaseProdProvider);
  }

  public static SetMarketingPreferencesFromSwitchUseCase provideSetMarketingPreferencesFromSwitchUseCase(
      UserPreferencesServiceModule instance,
      SetMarketingPreferencesFromSwitchUseCaseProd setMarketingPreferencesFromSwitchUseCaseProd) {
    return Preconditions.checkNotNullFromProvides(instance.provideSetMarketingPreferencesFromSwitchUseCase(setMarketingPreferencesFromSwitchUseCaseProd));
  }
}
