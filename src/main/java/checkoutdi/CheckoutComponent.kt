package checkoutdi

import android.app.Activity
import app.di3.AppComponent
import com.renvalio.zenvovo.intl.ResponsiveZenvoVoActivity

/** The web checkout's component (checkout.di.CheckoutComponentFactory): built per activity over the app's component. */
interface CheckoutComponent {

    fun inject(activity: ResponsiveZenvoVoActivity)

    interface Builder {
        fun activity(activity: Activity): Builder

        fun appComponent(appComponent: AppComponent): Builder

        fun build(): CheckoutComponent
    }
}
