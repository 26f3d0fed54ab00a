package app.modules

import android.app.Activity
import app.di3.AppComponent
import com.renvalio.orders.ui.main.OrdersActivity
import com.renvalio.orders.ui.orderdetails.dialogs.RateAppDialog
import dagger.BindsInstance
import app.preferences.injection.UserPreferencesServiceModule
import order.factory.OrdersModule
import dagger.Component

/**
 * Scoped to the orders screens; the review bindings from ReviewModule are only visible inside this
 * component, which reads the rest from the app component.
 */
@OrdersScope
@Component(dependencies = [AppComponent::class], modules = [ReviewModule::class, OrdersProvidersModule::class, DataModule::class, OrdersModule::class, UserPreferencesServiceModule::class, TimeModule::class])
interface OrdersComponent {

    fun inject(ordersActivity: OrdersActivity)

    fun inject(rateAppDialog: RateAppDialog)

    @Component.Builder
    interface Builder {

        fun appComponent(container: AppComponent): Builder

        // Binds the hosting activity so anything in the graph can request Activity directly.
        @BindsInstance
        fun activity(activity: Activity): Builder

        fun build(): OrdersComponent
    }
}
