/*
 * Assigns a NotificationPreferenceViewModelFactory to the viewModelFactory field of a
 * GlobalNotificationPreferencesActivity; although the method is named injectPresenter, that field
 * assignment is all it does.
 */
package cookies.ui;

import com.renvalio.notificationprefs.ui.GlobalNotificationPreferencesActivity;

public final class GlobalNotificationPreferencesActivityInjector {
    public static void injectPresenter(GlobalNotificationPreferencesActivity globalNotificationPreferencesActivity, NotificationPreferenceViewModelFactory notificationPreferenceViewModelFactory) {
        globalNotificationPreferencesActivity.viewModelFactory = notificationPreferenceViewModelFactory;
    }
}
