/*
 * Dagger component that injects RestaurantInfoActivity from AppComponent bindings plus the clock
 * and restaurant info modules, under its own scope.
 */
package app.restaurantinfo.injection

import android.app.Activity
import app.di3.AppComponent
import com.renvalio.restaurantinfo.ui.RestaurantInfoActivity
import dagger.BindsInstance
import dagger.Component

@RestaurantInfoScope
@Component(
    dependencies = [AppComponent::class],
    modules = [ClockModule::class, RestaurantInfoModule::class]
)
interface RestaurantInfoComponent {

    fun inject(infoActivity: RestaurantInfoActivity)

    @Component.Builder
    interface RestaurantInfoComponentBuilder {
        fun appComponent(appComponent: AppComponent): RestaurantInfoComponentBuilder

        // Binds the given Activity into the graph, and Dagger needs both it and appComponent to be
        // set before build().
        @BindsInstance
        fun activity(activity: Activity): RestaurantInfoComponentBuilder

        fun build(): RestaurantInfoComponent
    }
}
