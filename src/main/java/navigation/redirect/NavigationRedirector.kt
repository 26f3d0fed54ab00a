/*
 * Contract for redirecting from a NavigationRedirectActivity; its Builder collects an AppComponent
 * and an Activity, each setter returning the builder, before build creates the redirector.
 */
package navigation.redirect

import android.app.Activity
import app.di3.AppComponent
import com.renvalio.navigation.redirect.NavigationRedirectActivity

interface NavigationRedirector {

    interface Builder {
        fun withContainer(container: AppComponent): Builder
        fun withActivity(activity: Activity): Builder

        fun build(): NavigationRedirector
    }

    fun redirect(activity: NavigationRedirectActivity)
}
