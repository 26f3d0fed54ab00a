package app.notificationprefs.injection

import android.app.Activity
import app.di3.AppComponent
import com.renvalio.notificationprefs.ui.CookiesDialogFragment
import com.renvalio.notificationprefs.ui.GlobalNotificationPreferencesActivity
import com.renvalio.notificationprefs.ui.NotificationPreferencesActivity
import com.renvalio.notificationprefs.ui.NotificationPreferencesFragment
import com.renvalio.notificationprefs.ui.NotificationPreferencesOneAppFragment

interface NotificationPreferencesComponent {

    /**
     * Both container and activity must be supplied before build, since the injected screens can
     * depend on either.
     */
    interface Builder {
        fun container(container: AppComponent): Builder
        fun activity(activity: Activity): Builder
        fun build(): NotificationPreferencesComponent
    }

    /**
     * Each screen gets its own inject method because members injection needs the concrete type,
     * not a supertype.
     */
    fun injectGlobalActivity(activity: GlobalNotificationPreferencesActivity)
    fun injectNotificationPreferencesActivity(activity: NotificationPreferencesActivity)
    fun injectCookiesDialog(fragment: CookiesDialogFragment)
    fun injectNotificationPreferencesFragment(fragment: NotificationPreferencesFragment)
    fun injectOneAppFragment(fragment: NotificationPreferencesOneAppFragment)
}
