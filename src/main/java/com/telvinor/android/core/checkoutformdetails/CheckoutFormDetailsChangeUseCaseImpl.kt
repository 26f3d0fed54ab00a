/*
 * Builds a snapshot of the checkout form (personal details, delivery address and delivery note)
 * from several repositories, and compares it with an earlier snapshot to tell whether anything
 * changed. fetch reads the three parts in turn. The address and the note are both keyed by the
 * selected location's deliveryAreaId and country ISO code, and both are null when no location is
 * selected. Personal details are always present. Change detection depends on the caller keeping
 * the object returned by an earlier fetch.
 */
package com.telvinor.android.core.checkoutformdetails

import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper
import com.telvinor.android.core.checkout.form.personaldetails.mapper.PersonalDetailsMapper
import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryAddress
import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryNote
import com.telvinor.android.domain.checkoutform.personaldetails.EmailAddress
import com.telvinor.android.domain.checkoutform.personaldetails.PersonalDetails
import com.telvinor.android.domain.checkoutformdetails.CheckoutFormDetails
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.repositories.config.country.shouldShowDeliveryNotePlaceholder
import com.telvinor.android.repositories.user.UserRepository

import javax.inject.Inject

class CheckoutFormDetailsChangeUseCaseImpl @Inject constructor(
    private val deliveryAddressRepository: DeliveryAddressRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val personalDetailsRepository: PersonalDetailsRepository,
    private val countryRepository: CountryRepository,
    private val userRepository: UserRepository,
    private val deliveryNoteRepository: DeliveryNoteRepository,
    private val personalDetailsMapper: PersonalDetailsMapper,
    private val deliveryAddressMapper: DeliveryAddressMapper
) : CheckoutFormDetailsChangeUseCase {

    override suspend fun fetch(): CheckoutFormDetails {
        val personalDetails = getPersonalDetails()
        val deliveryAddress = getDeliveryAddress()
        val deliveryNote = getDeliveryNote()

        return CheckoutFormDetails(
            personalDetails = personalDetails,
            deliveryAddress = deliveryAddress,
            deliveryNote = deliveryNote
        )
    }

    /**
     * Compares through equals on CheckoutFormDetails. fetch never returns null, so a null
     * initialData always counts as changed.
     */
    override suspend fun hasCheckoutFormDetailsChanged(initialData: CheckoutFormDetails?) =
        initialData != fetch()

    private suspend fun getDeliveryAddress(): DeliveryAddress? {
        // With no selected location there is nothing to look the address up by, so the address
        // part of the snapshot is null.
        val selectedLocation = selectedLocationRepository.getSelectedLocation() ?: return null
        val postalCode = selectedLocation.deliveryAreaId
        // Reads currentCountry directly, whereas getDeliveryNote reads the nullable country and
        // returns null when it is absent.
        val isoCode = countryRepository.currentCountry.isoCode

        return deliveryAddressRepository.getAddress(
            postalCode,
            isoCode
        )?.let(deliveryAddressMapper::toDomainModel)
    }

    private fun getPersonalDetails(): PersonalDetails {
        val personalDetailsData = personalDetailsRepository.getPersonalDetails()

        var personalDetails = personalDetailsMapper.mapToDomainModel(personalDetailsData)
        // Email is taken only for a logged-in user. A guest keeps whatever email the stored
        // personal details hold.
        val email = userRepository.user.takeIf { it.isLoggedIn() }?.email

        if (email != null) {
            personalDetails = personalDetails.copy(emailAddress = EmailAddress(email))
        }
        return personalDetails
    }

    private suspend fun getDeliveryNote(): DeliveryNote? {
        val country = countryRepository.country ?: return null
        val selectedLocation = selectedLocationRepository.getSelectedLocation() ?: return null

        val savedDeliveryNote = deliveryNoteRepository.getDeliveryNote(
            selectedLocation.deliveryAreaId,
            countryIsoCode = country.isoCode
        )

        // A note object exists whenever both country and location exist. With no saved note it has
        // empty text and persist false, while the placeholder flag still follows the country.
        return DeliveryNote(
            savedDeliveryNote?.deliveryNote.orEmpty(),
            savedDeliveryNote?.persist ?: false,
            country.shouldShowDeliveryNotePlaceholder()
        )
    }
}
