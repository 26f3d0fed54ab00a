package addressbook

import android.app.Activity
import android.content.Intent
import app.di.provider.AddressBookFragmentEvent
import config.CountryCode
import config.CountryConfig

/**
 * What the address book does with the result of the address screen it opened (an address added,
 * changed or deleted): in every market it loads the address list again.
 */
class AddressBookCountryConfig(
    countryCode: CountryCode
) : CountryConfig<(Intent?, Activity, AddressBookViewModel) -> Unit>(countryCode) {

    override fun get(): (Intent?, Activity, AddressBookViewModel) -> Unit = { _, _, viewModel ->
        viewModel.onEvent(AddressBookFragmentEvent.FetchAddresses)
    }

    fun addressBookActivityResultHandler(): (Intent?, Activity, AddressBookViewModel) -> Unit = get()
}
