package app.notificationprefs.injection;

import androidx.lifecycle.ViewModel;
import app.country.features.CountryFeatureAvailability;
import app.preferences.marketing.GetMarketingPreferencesChannelsUseCase;
import app.preferences.marketing.SetMarketingPreferencesFromSwitchUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import notification.tracking.NotificationPreferenceTracker;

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
public final class NotificationPreferencesModule_ProvideComposeViewModelFactory implements Factory<ViewModel> {
  private final NotificationPreferencesModule module;

  private final Provider<CountryFeatureAvailability> oneAppConfigProvider;

  private final Provider<GetMarketingPreferencesChannelsUseCase> getMarketingPreferencesChannelsUseCaseProvider;

  private final Provider<SetMarketingPreferencesFromSwitchUseCase> setMarketingPreferencesFromSwitchUseCaseProvider;

  private final Provider<NotificationPreferenceTracker> trackerProvider;

  public NotificationPreferencesModule_ProvideComposeViewModelFactory(
      NotificationPreferencesModule module,
      Provider<CountryFeatureAvailability> oneAppConfigProvider,
      Provider<GetMarketingPreferencesChannelsUseCase> getMarketingPreferencesChannelsUseCaseProvider,
      Provider<SetMarketingPreferencesFromSwitchUseCase> setMarketingPreferencesFromSwitchUseCaseProvider,
      Provider<NotificationPreferenceTracker> trackerProvider) {
    this.module = module;
    this.oneAppConfigProvider = oneAppConfigProvider;
    this.getMarketingPreferencesChannelsUseCaseProvider = getMarketingPreferencesChannelsUseCaseProvider;
    this.setMarketingPreferencesFromSwitchUseCaseProvider = setMarketingPreferencesFromSwitchUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ViewModel get() {
    return provideComposeViewModel(module, oneAppConfigProvider.get(), getMarketingPreferencesChannelsUseCaseProvider.get(), setMarketingPreferencesFromSwitchUseCaseProvider.get(), trackerProvider.get());
  }

  public static NotificationPreferencesModule_ProvideComposeViewModelFactory create(
      NotificationPreferencesModule module,
      Provider<CountryFeatureAvailability> oneAppConfigProvider,
      Provider<GetMarketingPreferencesChannelsUseCase> getMarketingPreferencesChannelsUseCaseProvider,
      Provider<SetMarketingPreferencesFromSwitchUseCase> setMarketingPreferencesFromSwitchUseCaseProvider,
      Provider<NotificationPreferenceTracker> trackerProvider) {
    return new NotificationPreferencesModule_ProvideComposeViewModelFactory(module, oneAppConfigProvider, getMarketingPreferencesChannelsUseCaseProvider, setMarketingPreferencesFromSwitchUseCaseProvider, trackerProvider);
  }

  public static ViewModel provideComposeViewModel(NotificationPreferencesModule instance,
      CountryFeatureAvailability oneAppConfig,
      GetMarketingPreferencesChannelsUseCase getMarketingPreferencesChannelsUseCase,
      SetMarketingPreferencesFromSwitchUseCase setMarketingPreferencesFromSwitchUseCase,
      NotificationPreferenceTracker tracker) {
    return Preconditions.checkNotNullFromProvides(instance.provideComposeViewModel(oneAppConfig, getMarketingPreferencesChannelsUseCase, setMarketingPreferencesFromSwitchUseCase, tracker));
  }
}
