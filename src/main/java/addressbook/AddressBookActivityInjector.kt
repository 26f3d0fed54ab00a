package addressbook

import app.viewmodel.ViewModelFactory
import com.renvalio.addressbook.ui.addressbook.activity.AddressBookActivity

/** Sets the address book activity's injected fields, for its component. */
object AddressBookActivityInjector {
    @JvmStatic
    fun setViewModelFactory(activity: AddressBookActivity, viewModelFactory: ViewModelFactory) {
        activity.viewModelFactory = viewModelFactory
    }

    @JvmStatic
    fun setCountryConfig(activity: AddressBookActivity, countryConfig: AddressBookCountryConfig) {
        activity.addressBookCountryConfig = countryConfig
    }
}
