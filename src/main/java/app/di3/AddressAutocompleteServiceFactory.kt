/*
 * Turns a configured Retrofit instance into an AddressAutocompleteService, whose calls then use
 * that instance's base URL and client.
 */
package app.di3

import com.renvalio.location.api.addressautocomplete.service.AddressAutocompleteService
import retrofit2.Retrofit

object AddressAutocompleteServiceFactory {

    fun createAddressAutocompleteService(retrofit: Retrofit): AddressAutocompleteService {
        return retrofit.create(AddressAutocompleteService::class.java)
    }
}
