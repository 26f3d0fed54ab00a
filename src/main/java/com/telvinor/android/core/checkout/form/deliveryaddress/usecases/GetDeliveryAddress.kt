/*
 * Loads the stored delivery address for the selected location and the current country, maps it to
 * the domain model and wraps it in a Result. The suspend execute does the lookup, and javaExecute
 * blocks the calling thread to run it for callers without coroutines.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.usecases

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper
import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryAddress
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.util.Result

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class GetDeliveryAddress @Inject constructor(
    private val deliveryAddressRepository: DeliveryAddressRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val countryRepository: CountryRepository,
    private val mapper: DeliveryAddressMapper
) : NoParamsResultUseCase<DeliveryAddress>() {

    /**
     * Stops at the first missing piece. No selected location gives "Missing delivery area" and no
     * stored address gives "Not found", so the mapper runs only when both exist.
     */
    override suspend fun execute(): Result<DeliveryAddress> {
        val selectedLocation = selectedLocationRepository.getSelectedLocation()
            ?: return Result.Error("Missing delivery area")
        val deliveryAreaId = selectedLocation.deliveryAreaId
        val isoCode = countryRepository.currentCountry.isoCode
        // The address is looked up by both the area id and the current country's ISO code.
        val deliveryAddress = deliveryAddressRepository.getAddress(deliveryAreaId, isoCode)
            ?: return Result.Error("Not found")
        return Result.Success(mapper.toDomainModel(deliveryAddress))
    }

    /**
     * Declares InterruptedException for Java callers, because runBlocking throws it if the waiting
     * thread is interrupted.
     */
    @Throws(InterruptedException::class)
    fun javaExecute(): Result<DeliveryAddress> = runBlocking {
        // execute runs on the Default dispatcher, while runBlocking only holds the calling thread
        // until the result is back.
        withContext(Dispatchers.Default) {
            execute()
        }
    }
}
