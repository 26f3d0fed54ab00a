package redirect.di

import android.app.Activity
import app.di3.AppComponent
import dagger.BindsInstance
import dagger.Component
import navigation.redirect.NavigationRedirector

/**
 * The redirect screen's graph: AppComponent's shared dependencies, the activity and the screen's view model.
 */
@NavigationRedirectScope
@Component(dependencies = [AppComponent::class], modules = [NavigationRedirectModule::class])
interface NavigationRedirectComponent : NavigationRedirector {

    @Component.Builder
    interface Builder : NavigationRedirector.Builder {
        override fun withContainer(container: AppComponent): Builder

        @BindsInstance
        override fun withActivity(activity: Activity): Builder

        override fun build(): NavigationRedirectComponent
    }
}
