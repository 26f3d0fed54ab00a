/*
 * Builds the notification preference ViewModel for a given SavedStateHandle. The six dependencies
 * are received once through the constructor and passed on unchanged to every instance that create
 * returns.
 */
package cookies.ui

import androidx.lifecycle.SavedStateHandle
import app.country.features.CountryFeatureAvailability
import app.preferences.marketing.GetMarketingPreferencesChannelsUseCase
import app.preferences.marketing.SetMarketingPreferencesFromSwitchUseCase
import app.viewmodel.SavedStateViewModelCreator
import notificationprefs.GetNotificationPrefsUseCase
import notificationprefs.UpdateNotificationPrefUseCase
import notification.tracking.NotificationPreferenceTracker

internal class NotificationPreferenceViewModelFactory(
    private val getNotificationPrefsUseCase: GetNotificationPrefsUseCase,
    private val updateNotificationPrefUseCase: UpdateNotificationPrefUseCase,
    private val tracker: NotificationPreferenceTracker,
    private val notificationPreferencesOneAppConfig: CountryFeatureAvailability,
    private val getMarketingPreferencesChannelsUseCase: GetMarketingPreferencesChannelsUseCase,
    private val setMarketingPreferencesFromSwitchUseCase: SetMarketingPreferencesFromSwitchUseCase,
) : SavedStateViewModelCreator<NotificationPreferenceViewModel> {

    /**
     * The arguments are positional, so their order must match the NotificationPreferenceViewModel
     * constructor: the handle first, then the dependencies in the order shown. Each call builds a
     * new instance, and those instances share the same dependency objects.
     */
    override fun create(savedStateHandle: SavedStateHandle): NotificationPreferenceViewModel {
        return NotificationPreferenceViewModel(
            savedStateHandle,
            getNotificationPrefsUseCase,
            updateNotificationPrefUseCase,
            tracker,
            notificationPreferencesOneAppConfig,
            getMarketingPreferencesChannelsUseCase,
            setMarketingPreferencesFromSwitchUseCase,
        )
    }
}
