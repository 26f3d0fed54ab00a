package addressbook.di2

import android.app.Activity
import app.di3.AppComponent
import com.renvalio.addressbook.ui.addressbook.activity.AddressBookActivity
import com.renvalio.addressbook.ui.addressbook.fragment.AddressBookFragment

/** The address book screen's component, built per activity by [AddressBookComponentFactory]. */
interface AddressBookComponent {
    fun inject(activity: AddressBookActivity)

    fun inject(fragment: AddressBookFragment)

    interface Builder {
        fun activity(activity: Activity): Builder

        fun appComponent(appComponent: AppComponent): Builder

        fun build(): AddressBookComponent
    }
}
