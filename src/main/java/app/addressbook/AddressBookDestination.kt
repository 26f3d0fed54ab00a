/*
 * Describes the navigation target for the address book by storing two intent extras: whether
 * tapping an address should return it to the caller, and an optional starting address, which may
 * be null.
 */
package app.addressbook

import android.content.Context
import android.content.Intent
import navigation.NavigationDestination
import com.renvalio.dispatcher.model.ConsumerAddress

data class AddressBookDestination(
    private val returnAddressOnClick: Boolean,
    private val initialAddress: ConsumerAddress?
) : NavigationDestination("global-addressbook") {

    override fun configureIntent(context: Context, intent: Intent) {
        intent.putExtra("com.renvalio.app.IntentCreator.EXTRA_ADDRESS_RETURN_ON_SELECT", returnAddressOnClick)
        intent.putExtra("com.renvalio.app.IntentCreator.EXTRA_INITIAL_ADDRESS", initialAddress)
    }

}
