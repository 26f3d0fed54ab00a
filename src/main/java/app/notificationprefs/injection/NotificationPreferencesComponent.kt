/*
 * Dagger component that injects the notification preferences activities and fragments, drawing on
 * bindings exposed by AppComponent plus its three modules. Bindings marked with its scope live as
 * long as one built component. Callers create it through the builder, supplying the app component
 * and current activity, then call the matching inject method.
 */
package app.notificationprefs.injection

import android.app.Activity
import app.di3.AppComponent
import app.di4.DataModule
import app.preferences.injection.UserPreferencesServiceModule
import com.renvalio.notificationprefs.ui.CookiesDialogFragment
import com.renvalio.notificationprefs.ui.GlobalNotificationPreferencesActivity
import com.renvalio.notificationprefs.ui.NotificationPreferencesActivity
import com.renvalio.notificationprefs.ui.NotificationPreferencesFragment
import com.renvalio.notificationprefs.ui.NotificationPreferencesOneAppFragment
import dagger.BindsInstance
import dagger.Component

@NotificationPreferencesScope
@Component(
    dependencies = [AppComponent::class],
    modules = [NotificationPreferencesModule::class, UserPreferencesServiceModule::class, DataModule::class]
)
interface NotificationPreferencesComponent {

    @Component.Builder
    interface Builder {
        /**
         * AppComponent is a component dependency, so build() needs it set first.
         */
        fun container(container: AppComponent): Builder
        /**
         * Binds the Activity directly into the graph, making it injectable there.
         */
        @BindsInstance
        fun activity(activity: Activity): Builder
        fun build(): NotificationPreferencesComponent
    }

    fun injectGlobalActivity(activity: GlobalNotificationPreferencesActivity)
    fun injectNotificationPreferencesActivity(activity: NotificationPreferencesActivity)
    fun injectCookiesDialog(fragment: CookiesDialogFragment)
    fun injectNotificationPreferencesFragment(fragment: NotificationPreferencesFragment)
    fun injectOneAppFragment(fragment: NotificationPreferencesOneAppFragment)
}
