package app.notificationprefs.injection;

import app.country.features.CountryFeatureAvailability;
import app.preferences.marketing.GetMarketingPreferencesChannelsUseCase;
import app.preferences.marketing.SetMarketingPreferencesFromSwitchUseCase;
import cookies.ui.NotificationPreferenceViewModelFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import notification.tracking.NotificationPreferenceTracker;
import notificationprefs.GetNotificationPrefsUseCase;
import notificationprefs.UpdateNotificationPrefUseCase;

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
public final class NotificationPreferencesModule_ProvideViewModelFactoryFactory implements Factory<NotificationPreferenceViewModelFactory> {
  private final NotificationPreferencesModule module;

  private final Provider<GetNotificationPrefsUseCase> getNotificationPrefsUseCaseProvider;

  private final Provider<UpdateNotificationPrefUseCase> updateNotificationPrefUseCaseProvider;

  private final Provider<NotificationPreferenceTracker> trackerProvider;

  private final Provider<CountryFeatureAvailability> oneAppConfigProvider;

  private final Provider<GetMarketingPreferencesChannelsUseCase> getMarketingPreferencesChannelsUseCaseProvider;

  private final Provider<SetMarketingPreferencesFromSwitchUseCase> setMarketingPreferencesFromSwitchUseCaseProvider;

  public NotificationPreferencesModule_ProvideViewModelFactoryFactory(
      NotificationPreferencesModule module,
      Provider<GetNotificationPrefsUseCase> getNotificationPrefsUseCaseProvider,
      Provider<UpdateNotificationPrefUseCase> updateNotificationPrefUseCaseProvider,
      Provider<NotificationPreferenceTracker> trackerProvider,
      Provider<CountryFeatureAvailability> oneAppConfigProvider,
      Provider<GetMarketingPreferencesChannelsUseCase> getMarketingPreferencesChannelsUseCaseProvider,
      Provider<SetMarketingPreferencesFromSwitchUseCase> setMarketingPreferencesFromSwitchUseCaseProvider) {
    this.module = module;
    this.getNotificationPrefsUseCaseProvider = getNotificationPrefsUseCaseProvider;
    this.updateNotificationPrefUseCaseProvider = updateNotificationPrefUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.oneAppConfigProvider = oneAppConfigProvider;
    this.getMarketingPreferencesChannelsUseCaseProvider = getMarketingPreferencesChannelsUseCaseProvider;
    this.setMarketingPreferencesFromSwitchUseCaseProvider = setMarketingPreferencesFromSwitchUseCaseProvider;
  }

  @Override
  public NotificationPreferenceViewModelFactory get() {
    return provideViewModelFactory(module, getNotificationPrefsUseCaseProvider.get(), updateNotificationPrefUseCaseProvider.get(), trackerProvider.get(), oneAppConfigProvider.get(), getMarketingPreferencesChannelsUseCaseProvider.get(), setMarketingPreferencesFromSwitchUseCaseProvider.get());
  }

  public static NotificationPreferencesModule_ProvideViewModelFactoryFactory create(
      NotificationPreferencesModule module,
      Provider<GetNotificationPrefsUseCase> getNotificationPrefsUseCaseProvider,
      Provider<UpdateNotificationPrefUseCase> updateNotificationPrefUseCaseProvider,
      Provider<NotificationPreferenceTracker> trackerProvider,
      Provider<CountryFeatureAvailability> oneAppConfigProvider,
      Provider<GetMarketingPreferencesChannelsUseCase> getMarketingPreferencesChannelsUseCaseProvider,
      Provider<SetMarketingPreferencesFromSwitchUseCase> setMarketingPreferencesFromSwitchUseCaseProvider) {
    return new NotificationPreferencesModule_ProvideViewModelFactoryFactory(module, getNotificationPrefsUseCaseProvider, updateNotificationPrefUseCaseProvider, trackerProvider, oneAppConfigProvider, getMarketingPreferencesChannelsUseCaseProvider, setMarketingPreferencesFromSwitchUseCaseProvider);
  }

  public static NotificationPreferenceViewModelFactory provideViewModelFactory(
      NotificationPreferencesModule instance,
      GetNotificationPrefsUseCase getNotificationPrefsUseCase,
      UpdateNotificationPrefUseCase updateNotificationPrefUseCase,
      NotificationPreferenceTracker tracker, CountryFeatureAvailability oneAppConfig,
      GetMarketingPreferencesChannelsUseCase getMarketingPreferencesChannelsUseCase,
      SetMarketingPreferencesFromSwitchUseCase setMarketingPreferencesFromSwitchUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory(getNotificationPrefsUseCase, updateNotificationPrefUseCase, tracker, oneAppConfig, getMarketingPreferencesChannelsUseCase, setMarketingPreferencesFromSwitchUseCase));
  }
}
