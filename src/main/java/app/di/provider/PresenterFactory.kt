package app.di.provider

import addressbookmodel.SelectionMode
import android.content.Intent
import app.address2.dispatcherToDestinationAddress
import app.address2.toConsumerAddress
import com.renvalio.consumer.api.repository.model.ConsumerAddress

/** Reads how the address book was opened from the intent that started it (see AddressBookDestination). */
class PresenterFactory {

    fun selectionMode(intent: Intent): SelectionMode =
        if (intent.getBooleanExtra("com.renvalio.app.IntentCreator.EXTRA_ADDRESS_RETURN_ON_SELECT", false)) {
            SelectionMode.Selectable
        } else {
            SelectionMode.NotSelectable
        }

    @Suppress("DEPRECATION")
    fun initialAddress(intent: Intent): ConsumerAddress? =
        intent.getParcelableExtra<com.renvalio.dispatcher.model.ConsumerAddress>("com.renvalio.app.IntentCreator.EXTRA_INITIAL_ADDRESS")
            ?.dispatcherToDestinationAddress()
            ?.toConsumerAddress()
}
