/*
 * Builds the checkout form's delivery note from the note stored for the selected delivery area and
 * country, plus a country flag for showing a placeholder. A missing country or location ends in an
 * error, but a missing stored note does not.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.usecases

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryNote
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.repositories.config.country.shouldShowDeliveryNotePlaceholder
import com.telvinor.android.util.Result

import javax.inject.Inject

class GetDeliveryNote @Inject constructor(
    private val countryRepository: CountryRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val deliveryNoteRepository: DeliveryNoteRepository
) : NoParamsResultUseCase<DeliveryNote>() {

    override suspend fun execute(): Result<DeliveryNote> {
        // Country is checked before location, so if both are missing the error is "no country".
        val country = countryRepository.country ?: return Result.Error("no country")
        val selectedLocation = selectedLocationRepository.getSelectedLocation()
            ?: return Result.Error("no location")

        val remoteDeliveryNote = deliveryNoteRepository.getDeliveryNote(
            deliveryAreaId = selectedLocation.deliveryAreaId,
            countryIso = country.isoCode
        )

        // With no stored note the call still succeeds, with empty text and persistent set to
        // false. The placeholder flag still comes from the country.
        val deliveryNote = DeliveryNote(
            note = remoteDeliveryNote?.deliveryNote.orEmpty(),
            persistent = remoteDeliveryNote?.shouldPersist ?: false,
            showPlaceholder = country.shouldShowDeliveryNotePlaceholder()
        )

        return Result.Success(deliveryNote)
    }
}
