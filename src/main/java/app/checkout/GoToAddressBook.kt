/*
 * A navigation target that carries an address and a flag for showing a geocoding error.
 */
package app.checkout

import com.renvalio.dispatcher.model.ConsumerAddress

data class GoToAddressBook(
    val consumerAddress: ConsumerAddress,
    val displayGeocodingError: Boolean
) : CustomerDetailsNavigation()
