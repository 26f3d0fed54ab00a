/*
 * Assigns a NotificationPreferenceViewModelFactory to the viewModelFactory field of a
 * NotificationPreferencesOneAppFragment by plain assignment, replacing any earlier value.
 */
package cookies.ui;

import com.renvalio.notificationprefs.ui.NotificationPreferencesOneAppFragment;

public final class NotificationPreferencesOneAppFragmentInjector {
    public static void injectViewModelFactory(NotificationPreferencesOneAppFragment notificationPreferencesOneAppFragment, NotificationPreferenceViewModelFactory notificationPreferenceViewModelFactory) {
        notificationPreferencesOneAppFragment.viewModelFactory = notificationPreferenceViewModelFactory;
    }
}
