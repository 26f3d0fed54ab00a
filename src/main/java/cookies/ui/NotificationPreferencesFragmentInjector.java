/*
 * Writes four dependencies into fields of a NotificationPreferencesFragment, with one static
 * method per field. Method names do not match the values they store: injectSettingsRepository puts
 * a CountryCode in analytics, injectDispatcher puts a DataConsentFeature in navigator, and
 * injectFormatter puts a DestinationRouter in dependencies.
 */
package cookies.ui;

import com.renvalio.notificationprefs.ui.NotificationPreferencesFragment;

import app.feature.DataConsentFeature;
import app.navigation.DestinationRouter;
import config.CountryCode;

public final class NotificationPreferencesFragmentInjector {
    public static void injectSettingsRepository(NotificationPreferencesFragment notificationPreferencesFragment, CountryCode countryCode) {
        notificationPreferencesFragment.analytics = countryCode;
    }

    public static void injectDispatcher(NotificationPreferencesFragment notificationPreferencesFragment, DataConsentFeature dataConsentFeature) {
        notificationPreferencesFragment.navigator = dataConsentFeature;
    }

    public static void injectFormatter(NotificationPreferencesFragment notificationPreferencesFragment, DestinationRouter destinationRouter) {
        notificationPreferencesFragment.dependencies = destinationRouter;
    }

    /**
     * Only this method matches its name, storing the NotificationPreferenceViewModelFactory in
     * viewModelFactory.
     */
    public static void injectViewModelFactory(NotificationPreferencesFragment notificationPreferencesFragment, NotificationPreferenceViewModelFactory notificationPreferenceViewModelFactory) {
        notificationPreferencesFragment.viewModelFactory = notificationPreferenceViewModelFactory;
    }
}
