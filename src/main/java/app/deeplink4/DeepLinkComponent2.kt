/*
 * Declares the injection target for the global deep link dispatcher activity, and a builder that
 * takes the app container and activity before building.
 */
package app.deeplink4

import android.app.Activity
import app.di3.AppComponent
import com.renvalio.links.GlobalDeepLinkDispatcherActivity

interface DeepLinkComponent2 {
    fun inject(activity: GlobalDeepLinkDispatcherActivity)

    interface Builder {
        fun setContainer(container: AppComponent): Builder
        fun setActivity(activity: Activity): Builder
        fun build(): DeepLinkComponent2
    }
}
