/*
 * Dagger component in ExclusionsScope that combines AppComponent's bindings with ExclusionsModule
 * to inject ExclusionsActivity; its factory requires an AppComponent.
 */
package exclusions2

import app.di3.AppComponent
import com.privomex.exclusions.display.ExclusionsActivity
import dagger.Component

@ExclusionsScope
@Component(dependencies = [AppComponent::class], modules = [ExclusionsModule::class])
interface ExclusionsComponent {

    fun inject(exclusionsActivity: ExclusionsActivity)

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent): ExclusionsComponent
    }
}
