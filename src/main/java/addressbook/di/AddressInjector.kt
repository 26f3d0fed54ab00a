package addressbook.di

import android.app.Activity
import app.di3.AppComponent
import com.renvalio.addressbook.ui.address.ui.activity.AddressActivity
import com.renvalio.addressbook.ui.address.ui.fragment.AddressFragment

/**
 * Injects the address screen's fragment and activity; the Builder collects the app component and
 * activity first.
 */
interface AddressInjector {

    fun injectFragment(addressBookFragment: AddressFragment)

    fun injectActivity(activity: AddressActivity)


    interface Builder {


        fun setContainer(container: AppComponent): Builder


        fun setActivity(activity: Activity): Builder


        fun build(): AddressInjector


    }


}
