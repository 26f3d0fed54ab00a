/*
 * Declares an injector for the address fragment and activity, assembled by a builder from the app
 * component and the current activity.
 */
package addressbook.di

import android.app.Activity
import app.di3.AppComponent
import com.renvalio.addressbook.ui.address.ui.activity.AddressActivity
import com.renvalio.addressbook.ui.address.ui.fragment.AddressFragment

interface AddressComponent {

    fun inject(addressFragment: AddressFragment)

    fun inject(activity: AddressActivity)


    interface Builder {


        fun appComponent(appComponent: AppComponent): Builder


        // Accepts any Activity, not only the address one.
        fun activity(activity: Activity): Builder


        fun build(): AddressComponent


    }


}
