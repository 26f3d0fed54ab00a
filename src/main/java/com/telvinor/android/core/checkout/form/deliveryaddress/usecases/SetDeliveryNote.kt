/*
 * Stores a delivery note for the current country and selected location, and reports a missing
 * prerequisite as an error result rather than throwing. execute reads the country ISO code, then
 * the selected location, and only when both exist hands the note to the delivery-note repository,
 * keyed by delivery area and country.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.usecases

import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.throwable.NoCountrySelectedException
import com.telvinor.android.throwable.NoLocationSelectedException
import com.telvinor.android.util.CompletableResult

import javax.inject.Inject

class SetDeliveryNote @Inject constructor(
    private val countryRepository: CountryRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val deliveryNoteRepository: DeliveryNoteRepository
) : CompletableUseCase<SetDeliveryNote.Parameters>() {

    override suspend fun execute(params: Parameters): CompletableResult {
        // The country is checked first, so when neither is set the result is
        // NoCountrySelectedException and the location repository is never queried.
        val isoCode = countryRepository.country?.isoCode ?: return CompletableResult.Error(
            NoCountrySelectedException()
        )
        val selectedLocation = selectedLocationRepository.getSelectedLocation()
            ?: return CompletableResult.Error(NoLocationSelectedException())
        // The persistent flag is passed on unchanged; its effect is up to the repository.
        deliveryNoteRepository.setDeliveryNote(
            selectedLocation.deliveryAreaId,
            isoCode,
            params.deliveryNote,
            params.persistent
        )
        // Completed is returned once the repository call returns; this method catches nothing it
        // throws.
        return CompletableResult.Completed
    }

    data class Parameters(val deliveryNote: String, val persistent: Boolean)
}
