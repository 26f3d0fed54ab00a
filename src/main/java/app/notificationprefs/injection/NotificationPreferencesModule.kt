package app.notificationprefs.injection

import android.app.Application
import androidx.lifecycle.ViewModel
import app.analytics2.AnalyticsListener
import app.country.features.CountryFeatureAvailability
import app.preferences.marketing.GetMarketingPreferencesChannelsUseCase
import app.preferences.marketing.SetMarketingPreferencesFromSwitchUseCase
import com.telvinor.android.newarch.di.keys.ViewModelKey
import config.CountryCode
import cookies.ui.NotificationPreferenceComposeViewModel
import cookies.ui.NotificationPreferenceViewModelFactory
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import notification.tracking.NotificationPreferenceTracker
import notificationprefs.GetNotificationPrefsUseCase
import notificationprefs.UpdateNotificationPrefUseCase

/** The notification preference screens' view models and what they take. */
@Module
internal class NotificationPreferencesModule {

    @Provides
    fun provideTracker(application: Application, eventLogger: AnalyticsListener) =
        NotificationPreferenceTracker(application, eventLogger)

    /** Whether the market shows the single e-mail switch (one app) rather than the full preference list. */
    @Provides
    fun provideOneAppConfig(countryCode: CountryCode) = CountryFeatureAvailability(countryCode)

    @Provides
    fun provideViewModelFactory(
        getNotificationPrefsUseCase: GetNotificationPrefsUseCase,
        updateNotificationPrefUseCase: UpdateNotificationPrefUseCase,
        tracker: NotificationPreferenceTracker,
        oneAppConfig: CountryFeatureAvailability,
        getMarketingPreferencesChannelsUseCase: GetMarketingPreferencesChannelsUseCase,
        setMarketingPreferencesFromSwitchUseCase: SetMarketingPreferencesFromSwitchUseCase,
    ) = NotificationPreferenceViewModelFactory(
        getNotificationPrefsUseCase,
        updateNotificationPrefUseCase,
        tracker,
        oneAppConfig,
        getMarketingPreferencesChannelsUseCase,
        setMarketingPreferencesFromSwitchUseCase,
    )

    @Provides
    @IntoMap
    @ViewModelKey(NotificationPreferenceComposeViewModel::class)
    fun provideComposeViewModel(
        oneAppConfig: CountryFeatureAvailability,
        getMarketingPreferencesChannelsUseCase: GetMarketingPreferencesChannelsUseCase,
        setMarketingPreferencesFromSwitchUseCase: SetMarketingPreferencesFromSwitchUseCase,
        tracker: NotificationPreferenceTracker,
    ): ViewModel = NotificationPreferenceComposeViewModel(
        oneAppConfig,
        getMarketingPreferencesChannelsUseCase,
        setMarketingPreferencesFromSwitchUseCase,
        tracker,
    )
}
