/*
 * Stores the given ViewModelFactory in the activity's viewModelFactory field; the method named
 * injectPresenter does nothing but this single assignment.
 */
package cookies.ui;

import com.renvalio.notificationprefs.ui.NotificationPreferencesActivity;

import app.viewmodel.ViewModelFactory;

public final class NotificationPreferencesActivityInjector {
    public static void injectPresenter(NotificationPreferencesActivity notificationPreferencesActivity, ViewModelFactory viewModelFactory) {
        notificationPreferencesActivity.viewModelFactory = viewModelFactory;
    }
}
