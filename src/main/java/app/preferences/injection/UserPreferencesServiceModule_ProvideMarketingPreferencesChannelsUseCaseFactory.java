package app.preferences.injection;

import app.preferences.marketing.GetMarketingPreferencesChannelsUseCase;
import app.preferences.marketing.GetMarketingPreferencesChannelsUseCaseProd;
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
public final class UserPreferencesServiceModule_ProvideMarketingPreferencesChannelsUseCaseFactory implements Factory<GetMarketingPreferencesChannelsUseCase> {
  private final UserPreferencesServiceModule module;

  private final Provider<GetMarketingPreferencesChannelsUseCaseProd> getMarketingPreferencesChannelsUseCaseProdProvider;

  public UserPreferencesServiceModule_ProvideMarketingPreferencesChannelsUseCaseFactory(
      UserPreferencesServiceModule module,
      Provider<GetMarketingPreferencesChannelsUseCaseProd> getMarketingPreferencesChannelsUseCaseProdProvider) {
    this.module = module;
    this.getMarketingPreferencesChannelsUseCaseProdProvider = getMarketingPreferencesChannelsUseCaseProdProvider;
  }

  @Override
  public GetMarketingPreferencesChannelsUseCase get() {
    return provideMarketingPreferencesChannelsUseCase(module, getMarketingPreferencesChannelsUseCaseProdProvider.get());
  }

  public static UserPreferencesServiceModule_ProvideMarketingPreferencesChannelsUseCaseFactory create(
      UserPreferencesServiceModule module,
      Provider<GetMarketingPreferencesChannelsUseCaseProd> getMarketingPreferencesChannelsUseCaseProdProvider) {
    return new UserPreferencesServiceModule_ProvideMarketingPreferencesChannelsUseCaseFactory(module, getMarketingPreferencesChannelsUseCaseProdProvider);
  }

  public static GetMarketingPreferencesChannelsUseCase provideMarketingPreferencesChannelsUseCase(
      UserPreferencesServiceModule instance,
      GetMarketingPreferencesChannelsUseCaseProd getMarketingPreferencesChannelsUseCaseProd) {
    return Preconditions.checkNotNullFromProvides(instance.provideMarketingPreferencesChannelsUseCase(getMarketingPreferencesChannelsUseCaseProd));
  }
}
