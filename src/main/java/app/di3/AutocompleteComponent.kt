/*
 * Declares a Dagger component that takes app-wide bindings from AppComponent's provision methods,
 * adds its own modules and the given Activity, and field-injects PeldaBexActivity. Both container
 * and activity must be set before build().
 */
package app.di3

import android.app.Activity
import com.renvalio.peldabex.PeldaBexActivity
import app.di4.DataModule
import dagger.BindsInstance
import geolocation.di.GeolocationModule
import dagger.Component

@AutocompleteScope
@Component(dependencies = [AppComponent::class], modules = [AutocompleteModule::class, DataModule::class, GeolocationModule::class])
interface AutocompleteComponent {

    @Component.Builder
    interface Builder {

        fun container(container: AppComponent): AutocompleteComponent.Builder

        @BindsInstance
        fun activity(activity: Activity): AutocompleteComponent.Builder

        fun build(): AutocompleteComponent
    }

    fun inject(activity: PeldaBexActivity)
}
