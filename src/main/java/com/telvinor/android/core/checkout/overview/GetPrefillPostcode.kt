/*
 * Reads the prefill address and returns only its postcode as a success result.
 */
package com.telvinor.android.core.checkout.overview

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.repositories.prefilladdress.repository.PrefillAddressRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

class GetPrefillPostcode @Inject constructor(
    private val prefillAddressRepository: PrefillAddressRepository
) : NoParamsResultUseCase<String>() {
    /**
     * When there is no prefill address or its postcode is null, orEmpty yields an empty string
     * rather than an error.
     */
    override suspend fun execute(): Result<String> = Result.Success(prefillAddressRepository.getPrefillAddress()?.postcode.orEmpty())
}
